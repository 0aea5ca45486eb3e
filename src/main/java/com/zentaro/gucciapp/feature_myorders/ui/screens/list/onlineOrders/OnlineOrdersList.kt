/*
 * Renders the online-orders tab as a lazy list in one of two layouts chosen from the UI state: an
 * empty-or-error layout, or the order rows followed by contact help. While orders is null it shows
 * five skeleton rows. Once orders arrive it fires onOrdersLoaded. When the last row is composed
 * and more pages remain, it shows a spinner and asks for the next page. Both layouts end with the
 * same spacer, contact block and bottom spacer, and the private helper picks which contact block
 * to show.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.list.onlineOrders

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyItemScope
import com.zentaro.gucciapp.composeElements.components.getBottomDp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.zentaro.gucciapp.feature_myorders.ui.models.OnlineOrderItemModel
import com.zentaro.gucciapp.feature_myorders.ui.state.MyOrdersUiState
import com.zentaro.gucciapp.feature_myorders.ui.state.OrdersErrorStatus

@Composable
fun OnlineOrdersList(
    uiState: MyOrdersUiState,
    orders: List<OnlineOrderItemModel>?,
    areAllOrdersDownloaded: Boolean,
    userName: String,
    language: String,
    country: String,
    values: PaddingValues = PaddingValues(0.dp),
    onLastOrderReached: () -> Unit,
    onItemClicked: (ordinal: Int) -> Unit,
    onNeedAssistanceClicked: () -> Unit,
    onRetryPressed: () -> Unit,
    onCallButtonPressed: () -> Unit,
    onEmailUsPressed: (() -> Unit)?,
    onWAButtonPressed: (() -> Unit)?,
    onNoOrdersAvailable: () -> Unit,
    onOrdersLoaded: () -> Unit,
) {
    // Only the initial value is used, so the list opens at currentOnlineOrderIndex; later changes
    // to that index do not scroll a list that already exists.
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = uiState.currentOnlineOrderIndex)
    // A null list means still loading, not empty. Only a non-null list with zero items counts as
    // empty, so null falls through to the skeleton rows below.
    val isOrderListEmpty = orders?.isEmpty() == true

    // Recomputed only when ordersErrors changes, not on every recomposition.
    val isOrderListError = remember(uiState.ordersErrors) {
        uiState.ordersErrors.contains(OrdersErrorStatus.ONLINE_LIST_ERROR)
    }

    // Either condition selects this layout, but inside the first item emptiness wins. If the list
    // is empty and an error is present, the empty component shows and the retry button does not.
    if(isOrderListEmpty || isOrderListError) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = values
        ) {
            item {
                if(isOrderListEmpty) {
                    // Keyed on a constant, so onNoOrdersAvailable runs once while this item stays
                    // composed, not on each recomposition. It runs again if the item leaves and
                    // re-enters composition.
                    LaunchedEffect(key1 = true) {
                        onNoOrdersAvailable()
                    }

                    EmptyOrdersComponent(
                        country = country,
                        language = language,
                        mode = OrdersComponentMode.ONLINE
                    )
                } else {
                    RetryOrdersComponent(onRetryPressed = onRetryPressed)
                }
            }

            item {
                Spacer(
                    modifier = Modifier
                        .size(Dimension.M.value)
                )
            }

            item {
                OnlineOrdersContactUsComponent(
                    uiState = uiState,
                    userName = userName,
                    onCallButtonPressed = onCallButtonPressed,
                    onEmailUsPressed = onEmailUsPressed,
                    onWAButtonPressed = onWAButtonPressed,
                    onNeedAssistanceClicked = onNeedAssistanceClicked
                )
            }

            item {
                Spacer(
                    modifier = Modifier
                        .size(Dimension.XL.value)
                )
            }
        }
        // Returning here keeps the order rows and the onOrdersLoaded effect from composing when
        // the list is empty or in error.
        return
    }

    // The effect enters composition only once orders becomes non-null, so onOrdersLoaded fires
    // after the skeleton phase ends, not while skeletons are shown.
    orders?.let {
        LaunchedEffect(key1 = true) {
            onOrdersLoaded.invoke()
        }
    }

    // Returns false while orders is null, so skeleton rows never trigger paging. For example, with
    // 10 orders only ordinal 9 matches.
    fun isLastElement(index: Int) = orders != null && index == orders.size - 1

    LazyColumn(
        modifier = Modifier
            .fillMaxSize(),
        state = listState,
        contentPadding = values
    ) {
        // With orders null there are 5 rows, each given a null model, which makes
        // OrderItemListItem draw a skeleton. With orders loaded there is one row per order.
        items(
            count = orders?.size ?: 5, //load skeletons until orders are loaded
            itemContent = { ordinal ->
                //substitute item with null so the skeleton is loaded
                OrderItemListItem(
                    index = ordinal,
                    model = orders?.get(ordinal),
                    onItemClicked = {
                        onItemClicked(ordinal)
                    }
                )

                //trigger next page load
                if (isLastElement(index = ordinal) && !areAllOrdersDownloaded) {
                    // Show progress indicator when loading more data.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(
                                vertical = Dimension.M.value
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // The spinner sits under the last real row only while
                        // areAllOrdersDownloaded is false, so it disappears once the final page
                        // has arrived.
                        GucciCircularProgressIndicator()
                    }

                    //load the next content
                    if (!uiState.isLoading) {
                        // This call runs during composition of the last row rather than in an
                        // effect. It fires whenever that row recomposes while isLoading is false.
                        // The isLoading check is what keeps it from requesting again while a page
                        // is already in flight.
                        onLastOrderReached.invoke()
                    }
                }
            }
        )

        item {
            Spacer(
                modifier = Modifier
                    .size(Dimension.M.value)
            )
        }

        item {
            OnlineOrdersContactUsComponent(
                uiState = uiState,
                userName = userName,
                onCallButtonPressed = onCallButtonPressed,
                onEmailUsPressed = onEmailUsPressed,
                onWAButtonPressed = onWAButtonPressed,
                onNeedAssistanceClicked = onNeedAssistanceClicked
            )
        }

        item {
            Spacer(
                modifier = Modifier
                    .size(Dimension.XL.value)
            )
        }
    }
}

/**
 * When isG9Available is true, this shows the contact card with the user's name, localized greeting
 * and message, the time availability text, and the call, email and WA handlers; nullable email and
 * WA handlers are passed through unchanged. Otherwise it shows only the assistance button wired to
 * onNeedAssistanceClicked, and userName and the time availability go unused.
 */
@Composable
private fun OnlineOrdersContactUsComponent(
    uiState: MyOrdersUiState,
    userName: String,
    onCallButtonPressed: () -> Unit,
    onEmailUsPressed: (() -> Unit)?,
    onWAButtonPressed: (() -> Unit)?,
    onNeedAssistanceClicked: () -> Unit,
) {
    if(uiState.isG9Available) {
        ContactUsComponent(
            modifier = Modifier
                .padding(horizontal = Dimension.M.value),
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
            modifier = Modifier
                .padding(bottom = Dimension.XL.value),
            onClick = onNeedAssistanceClicked
        )
    }
}

// Top spacing item of the first list
private val firstListTopSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(Dimension.XL.value))
}

// Bottom item of the first list, keeps content clear of the navigation bar
private val firstListBottomSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(WindowInsets.navigationBars.getBottomDp()))
}

// Top spacing item of the second list
private val secondListTopSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(Dimension.XL.value))
}

// Bottom item of the second list, keeps content clear of the navigation bar
private val secondListBottomSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(WindowInsets.navigationBars.getBottomDp()))
}
