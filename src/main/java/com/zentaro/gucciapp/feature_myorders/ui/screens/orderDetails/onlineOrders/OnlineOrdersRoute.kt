/*
 * Shows the detail screen for one online order. It collects the view model's UI state, narrows it
 * to the items of the selected order, and passes that to OnlineOrderDetailScreen with a pager
 * opened on the selected item. Page changes and the time spent on the screen are sent as analytics
 * through the view model. Screen actions such as item taps, phone, WhatsApp, email and contact-us
 * are routed back to view model methods, with the context or navigator passed where a call needs
 * them.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails.onlineOrders

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalContext

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.zentaro.gucciapp.feature_myorders.MyOrdersViewModel
import com.zentaro.gucciapp.feature_myorders.ui.models.OnlineOrderItemModel
import com.zentaro.gucciapp.feature_myorders.ui.models.OrderType
import com.zentaro.gucciapp.feature_myorders.ui.state.MyOrdersUiState
import com.zentaro.gucciapp.feature_myorders.ui.state.OrdersErrorStatus
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

import kotlin.math.abs

@OptIn(ExperimentalPagerApi::class)
@Composable
fun OnlineOrdersRoute(
    viewModel: MyOrdersViewModel,
    navigator: DestinationsNavigator,
) {

    val uiState by viewModel.uiState.collectAsState()
    // The derived screen state is rebuilt only when uiState changes, not on every recomposition.
    val onlineOrdersUiState = remember (uiState) { uiState.getOrderUiState() }
    val context = LocalContext.current
    // initialPage is read only when the pager state is first created, so a later change to
    // itemIndex does not move the pager.
    val pagerState = rememberPagerState(initialPage = onlineOrdersUiState.itemIndex)

    LaunchedEffect(pagerState) {
        // snapshotFlow emits the starting page as well, so one event is sent when the screen opens
        // and then one for each page change.
        snapshotFlow { pagerState.currentPage }.collect {
            viewModel.sendProductDetailSwipeActionAnalytics()
        }
    }

    val startTs = remember { mutableStateOf(0L) }
    // The constant key makes this effect run once when the route enters composition and dispose
    // once when it leaves. The time is measured between those two points.
    DisposableEffect(true) {
        startTs.value = System.currentTimeMillis()
        onDispose {
            // Gives the time on screen in milliseconds. For example, entering at 1000 and leaving
            // at 4500 gives 3500.
            val duration = abs(System.currentTimeMillis() - startTs.value).toInt()
            viewModel.sendUserLeftScreenAnalytics(duration, OrderType.ONLINE)
        }
    }

    OnlineOrderDetailScreen(
        uiState = onlineOrdersUiState,
        language = viewModel.getLanguage(),
        userName = viewModel.getUserName(),
        pagerState = pagerState,
        areRecommendationsEnabled = viewModel.areRecommendationsEnabled,
        onOrderLoaded = { order, index ->
            if (!order.isFulfilled) {
                // Taps on fulfilled items are ignored, so they load no details and send no
                // analytics.
                viewModel.loadItemDetails(order)
                viewModel.sendProductDetailView(order, index, OrderType.ONLINE)
            }
        },
        onCallUsPressed = { viewModel.callSupport(context) },
        getWAFunctionIfAvailable = {
            viewModel.getOpenWAFunctionIfAvailable(context,(it as OnlineOrderItemModel).orderId, it.sku) },
        getMailFunctionIfAvailable = { viewModel.getOnEmailUsPressedIfAvailable(navigator,(it as OnlineOrderItemModel).orderId, it.sku) },
        onNeedAssistanceClicked = {
            viewModel.openContactUsWebPage(context)
            viewModel.sendContactUs()
        },
        onOrderNumberClicked = { viewModel.sendOrderNumberClickedAnalytic() },
        onRecommendationClicked = { viewModel.onProductPressed(it) },
        onRetryPressed = { viewModel.loadItemDetails(it) },
        isProductPriceVisible = viewModel.isProductPriceVisibleInGrid(),
    )
}

/**
 * Picks the order at currentOnlineOrderIndex and keeps every entry that shares its orderId, so
 * each item of that order becomes one pager page. With no online orders, orderId is empty, orders
 * is null and itemIndex is 0.
 */
private fun MyOrdersUiState.getOrderUiState(): OnlineOrdersScreenUiState {
    val livingOrders = onlineOrders
    val orderSelected = livingOrders?.get(currentOnlineOrderIndex)
    return OnlineOrdersScreenUiState(
        orderId = orderSelected?.orderId ?: "",
        orderItems = livingOrders?.filter { it.orderId == orderSelected?.orderId },
        itemIndex = orderSelected?.orderItemIndex ?: 0,
        hasError = ordersErrors.contains(OrdersErrorStatus.ONLINE_DETAIL_ERROR),
        g9PhoneStatus = g9PhoneStatus,
        timeAvailabilityDescription = timeAvailabilityDescription,
    )
}
