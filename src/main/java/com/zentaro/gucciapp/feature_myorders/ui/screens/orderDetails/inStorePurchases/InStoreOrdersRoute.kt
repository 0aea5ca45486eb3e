/*
 * Drives the in-store order detail screen from MyOrdersViewModel: it collects the view model's
 * state, reduces it to the screen's own state for the selected order and turns each screen event
 * into view model calls. A pager starts on the selected item, and page changes and time spent on
 * screen are sent to analytics. getOrderUiState picks the current in-store order and gathers every
 * item sharing its order id.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails.inStorePurchases

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalContext
import com.google.accompanist.pager.rememberPagerState
import com.zentaro.gucciapp.feature_myorders.MyOrdersViewModel
import com.zentaro.gucciapp.feature_myorders.ui.models.InStoreOrderItemModel
import com.zentaro.gucciapp.feature_myorders.ui.models.OrderType
import com.zentaro.gucciapp.feature_myorders.ui.state.MyOrdersUiState
import com.zentaro.gucciapp.feature_myorders.ui.state.OrdersErrorStatus
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlin.math.abs

@Composable
internal fun InStoreOrdersRoute(
    viewModel: MyOrdersViewModel,
    navigator: DestinationsNavigator
) {

    val uiState = viewModel.uiState.collectAsState().value
    // Keyed on uiState, so the reduction reruns only when the collected state changes.
    val orderUiState = remember(uiState) { getOrderUiState(uiState) }
    val context = LocalContext.current
    // The initial page is read only when the pager state is first created; later changes to
    // itemIndex do not move the pager.
    val pagerState = rememberPagerState(initialPage = orderUiState.itemIndex)

    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page when collection starts and then on each distinct
        // change, so the first page also sends one swipe event.
        snapshotFlow { pagerState.currentPage }.collect {
            viewModel.sendProductDetailSwipeActionAnalytics()
        }
    }
    val timeStamp = remember { mutableStateOf(0L) }
    // The constant key runs this effect once when the route enters composition and disposes it
    // once when it leaves.
    DisposableEffect(key1 = true) {
        timeStamp.value = System.currentTimeMillis()
        // Reports how long the user stayed on this screen
        onDispose {
            // Elapsed milliseconds, e.g. entered at 1000 and left at 4500 gives 3500.
            val timeOnScreen = abs(System.currentTimeMillis() - timeStamp.value).toInt()
            viewModel.sendUserLeftScreenAnalytics(timeOnScreen, OrderType.IN_STORE)
        }
    }

    InStoreOrderScreen(
        uiState = orderUiState,
        language = viewModel.getLanguage(),
        country = viewModel.getCountry(),
        userName = viewModel.getUserName(),
        pagerState = pagerState,
        areRecommendationsEnabled = viewModel.areRecommendationsEnabled,
        onOrderLoaded = { item, index ->
            if (!item.isFulfilled) {
                // Presses on fulfilled items do nothing.
                viewModel.loadInStoreItemDetails(item)
                viewModel.sendProductDetailView(item, index, OrderType.IN_STORE)
            }
        },
        onRetryPressed = {
            viewModel.loadInStoreItemDetails(it)
        },
        onCallUsPressed = {
            viewModel.callSupport(context = context)
        },
        getWAFunctionIfAvailable = {
            viewModel.getOpenWAFunctionIfAvailable(
                context,
                it.orderId,
                it.styleCode
            )
        },
        getMailFunctionIfAvailable = {
            viewModel.getOnEmailUsPressedIfAvailable(
                navigator = navigator,
                orderId = it.orderId,
                productSku = it.styleCode
            )
        },
        onNeedAssistanceClicked = {
            viewModel.openContactUsWebPage(context = context)
            viewModel.sendContactUs()
        },
        onOrderNumberClicked = {
            viewModel.sendOrderNumberClickedAnalytic()
        },
        onRecommendationClicked = { product ->
            viewModel.onProductPressed(product)
        },
        isProductPriceVisible = viewModel.isProductPriceVisibleInGrid()
    )
}

private fun getOrderUiState(myOrdersUiState: MyOrdersUiState): InStoreOrderScreenUiState {

    // A null list gives a null item; otherwise currentInStoreOrderIndex must lie within the list's
    // bounds.
    val item: InStoreOrderItemModel? = myOrdersUiState.inStoreOrders?.let { inStoreList ->
        inStoreList[myOrdersUiState.currentInStoreOrderIndex]
    }
    val orderId = item?.orderId ?: ""
    // When the list is null this is null; the filter keeps every item whose orderId equals the
    // selected item's.
    val sameOrderList = myOrdersUiState.inStoreOrders?.filter { it.orderId == item?.orderId }
    val timeAvailabilityDescription = myOrdersUiState.timeAvailabilityDescription

    // With no selected item, itemIndex falls back to 0; the error flag is true only when
    // ordersErrors holds IN_STORE_DETAIL_ERROR.
    return InStoreOrderScreenUiState(
        orderId = orderId,
        orderItems = sameOrderList,
        itemIndex = item?.orderItemIndex ?: 0,
        hasError = myOrdersUiState.ordersErrors.contains(
            OrdersErrorStatus.IN_STORE_DETAIL_ERROR
        ),
        g9PhoneStatus = myOrdersUiState.g9PhoneStatus,
        timeAvailabilityDescription = timeAvailabilityDescription
    )
}
