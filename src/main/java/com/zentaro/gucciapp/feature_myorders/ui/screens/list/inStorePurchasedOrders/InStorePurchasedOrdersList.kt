/*
 * Renders the in-store purchases screen as one of two lazy columns. One holds the orders, or
 * placeholder rows while they load, followed by the in-store info and contact blocks. The other
 * shows an empty-state or retry message instead. The main composable picks the branch from the
 * orders list and the error set in MyOrdersUiState, and fires one-shot callbacks when orders
 * appear or turn out to be empty. A private helper builds the contact block, and a small extension
 * decides where the paging spinner goes.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.list.inStorePurchasedOrders

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zentaro.gucciapp.composeElements.components.GucciCircularProgressIndicator
import com.zentaro.gucciapp.composeElements.components.NeedAssistanceView
import com.zentaro.gucciapp.composeElements.components.contact.ContactUsComponent
import com.zentaro.gucciapp.composeElements.components.contact.ContactUsComponentMode
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.feature_myorders.ui.components.EmptyOrdersComponent
import com.zentaro.gucciapp.feature_myorders.ui.components.OrderItemListItem
import com.zentaro.gucciapp.feature_myorders.ui.components.OrdersComponentMode
import com.zentaro.gucciapp.feature_myorders.ui.components.RetryOrdersComponent
import com.zentaro.gucciapp.feature_myorders.ui.models.InStoreOrderItemModel
import com.zentaro.gucciapp.feature_myorders.ui.state.MyOrdersUiState
import com.zentaro.gucciapp.feature_myorders.ui.state.OrdersErrorStatus

@Composable
fun InStorePurchasedOrdersList(
    uiState: MyOrdersUiState,
    orders: List<InStoreOrderItemModel>?,
    areAllOrdersDownloaded: Boolean,
    userName: String,
    language: String,
    country: String,
    values: PaddingValues = PaddingValues(0.dp),
    onItemClicked: (Int) -> Unit,
    onNeedAssistanceClicked: () -> Unit,
    onCallButtonPressed: () -> Unit,
    onRetryPressed: () -> Unit,
    onEmailUsPressed: (() -> Unit)?,
    onWAButtonPressed: (() -> Unit)?,
    onNoOrdersAvailable: () -> Unit,
    onOrdersLoaded: () -> Unit,
) {
    // The saved index is only read when the state is first remembered, so later changes to
    // currentInStoreOrderIndex do not scroll the list.
    val lazyListState =
        rememberLazyListState(initialFirstVisibleItemIndex = uiState.currentInStoreOrderIndex)
    val useInStoreInfoComposable = remember {
        movableContentOf {
            UseAtHomeInStoreInfoComponent()
        }
    }

    // A null list is not treated as empty, so while orders are still loading the list branch is
    // taken and shows placeholders instead of the empty message.
    val isEmptyList = orders?.isEmpty() == true
    // Only the in-store error flag matters here, and it is recomputed only when the error set
    // changes.
    val hasOrdersError =
        remember(uiState.ordersErrors) { uiState.ordersErrors.contains(OrdersErrorStatus.IN_STORE_LIST_ERROR) }

    // If the list is empty and an error is also set, the else branch still shows the empty
    // message, because the empty check is made first there.
    if (!isEmptyList && !hasOrdersError) {
        if (orders != null) {
            // Keyed on a constant, this runs once when orders first become non-null, not on every
            // recomposition or page load.
            LaunchedEffect(true) { onOrdersLoaded() }
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = values,
            state = lazyListState
        ) {
            // Until the user has seen it, the info block sits above the orders. Afterwards it
            // moves below them, which the check further down handles.
            if (!uiState.inStoreInfoSeen) {
                item {
                    useInStoreInfoComposable.invoke()
                }
            }
            // Without loaded orders, placeholder rows are shown
            items(orders?.size ?: 5) { index ->
                val orderItem = orders?.get(index)
                // The index passed back refers to the row position, which matches the position in
                // orders because the optional info item is added separately.
                OrderItemListItem(
                    index = index,
                    model = orderItem,
                ) {
                    onItemClicked.invoke(index)
                }

                // The spinner follows only the last loaded row and only while more pages remain.
                // For example, with 10 orders, row 9 shows it. With null orders no row matches, so
                // placeholders never get a spinner.
                if (orders.isLastElement(index) && !areAllOrdersDownloaded) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(vertical = Dimension.M.value),
                        contentAlignment = Alignment.Center,
                    ) {
                        GucciCircularProgressIndicator()
                    }
                }
            }
            item {
                Spacer(modifier = Modifier.height(Dimension.XL.value))
            }
            if (uiState.inStoreInfoSeen) {
                item {
                    useInStoreInfoComposable.invoke()
                }
                item {
                    Spacer(modifier = Modifier.height(Dimension.XL.value))
                }
            }
            // These three spacers, together with the one above, leave a fixed gap of several XL
            // units before the contact block.
            item {
                Spacer(modifier = Modifier.height(Dimension.XL.value))
            }
            item {
                Spacer(modifier = Modifier.height(Dimension.XL.value))
            }
            item {
                Spacer(modifier = Modifier.height(Dimension.XL.value))
            }
            item {
                InStorePurchasedOrdersListContactUsComponent(
                    uiState,
                    userName,
                    onCallButtonPressed,
                    onEmailUsPressed,
                    onWAButtonPressed,
                    onNeedAssistanceClicked
                )
            }
            item {
                Spacer(modifier = Modifier.height(Dimension.XL.value))
            }
        }
    } else {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = values,
        ) {
            // In this branch either the list is empty or the in-store error is set. Empty takes
            // precedence, and any other case shows retry.
            item {
                if (isEmptyList) {
                    // Fires once when the empty view enters composition.
                    LaunchedEffect(true) { onNoOrdersAvailable() }
                    EmptyOrdersComponent(
                        country,
                        language,
                        mode = OrdersComponentMode.IN_STORE
                    )
                } else {
                    RetryOrdersComponent(onRetryPressed = onRetryPressed)
                }
            }
            item {
                Spacer(modifier = Modifier.height(Dimension.XL.value))
            }
            item {
                InStorePurchasedOrdersListContactUsComponent(
                    uiState,
                    userName,
                    onCallButtonPressed,
                    onEmailUsPressed,
                    onWAButtonPressed,
                    onNeedAssistanceClicked
                )
            }
            item {
                Spacer(modifier = Modifier.height(Dimension.XL.value))
            }
        }
    }
}

@Composable
private fun InStorePurchasedOrdersListContactUsComponent(
    uiState: MyOrdersUiState,
    userName: String,
    onCallButtonPressed: () -> Unit,
    onEmailUsPressed: (() -> Unit)?,
    onWAButtonPressed: (() -> Unit)?,
    onNeedAssistanceClicked: () -> Unit
) {
    // isG9Available chooses between the full contact card, which uses the user name, wait time and
    // call, email and WhatsApp handlers, and a plain assistance link.
    if (uiState.isG9Available) {
        ContactUsComponent(
            modifier = Modifier.padding(horizontal = Dimension.M.value),
            mode = ContactUsComponentMode.RECOMMENDATIONS,
            title = getRemoteLocalized("my_orders_assistance_dear_name_title") + " " + userName + ",",
            subtitle = getRemoteLocalized("my_orders_assistance_message_empty_list"),
            phone = uiState.timeAvailabilityDescription,
            onCallClick = onCallButtonPressed,
            onEmailClick = onEmailUsPressed,
            onWhatsAppClick = onWAButtonPressed ?: {}
        )
    } else {
        NeedAssistanceView(
            modifier = Modifier.padding(bottom = Dimension.XL.value),
            onClick = onNeedAssistanceClicked
        )
    }
}

/**
 * A null receiver yields null, which never equals an Int, so this is false while orders are
 * loading.
 */
private fun List<InStoreOrderItemModel>?.isLastElement(index: Int) = this?.lastIndex == index
