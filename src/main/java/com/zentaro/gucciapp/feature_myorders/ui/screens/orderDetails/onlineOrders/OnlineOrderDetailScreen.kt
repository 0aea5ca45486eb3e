/*
 * Shows the details of online orders as a horizontal pager with one page per order in the UI
 * state, or a single page with no order when the list is null. Each page passes its order, the
 * shared state flags and the caller's callbacks down to OrderDetailComponent. The per-order
 * callbacks are wrapped so they do nothing on a page without an order. When there are two or more
 * orders, a page indicator driven by the same caller-owned PagerState is drawn below the pager.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails.onlineOrders

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.feature_myorders.ui.components.Pillolone
import com.zentaro.gucciapp.feature_myorders.ui.models.OnlineOrderItemModel
import com.zentaro.gucciapp.feature_myorders.ui.models.OrderItemModel
import com.zentaro.orders.OrderRecommendation

@OptIn(ExperimentalPagerApi::class)
@Composable
fun OnlineOrderDetailScreen(
    uiState: OnlineOrdersScreenUiState,
    language: String,
    userName: String,
    pagerState: PagerState,
    areRecommendationsEnabled: Boolean,
    onOrderLoaded:(OnlineOrderItemModel, Int) -> Unit,
    onCallUsPressed: () -> Unit,
    getWAFunctionIfAvailable: (OrderItemModel) -> (() -> Unit)?,
    getMailFunctionIfAvailable: (OrderItemModel) -> (() -> Unit)?,
    onNeedAssistanceClicked: (OnlineOrderItemModel) -> Unit,
    onOrderNumberClicked: () -> Unit,
    onRecommendationClicked: (OrderRecommendation) -> Unit,
    onRetryPressed: (OnlineOrderItemModel) -> Unit,
    isProductPriceVisible: Boolean
) {
    val orderItems = uiState.orderItems

    // A null list still gives one page, where currentOrder is null, so the detail component can
    // render its error or empty state.
    HorizontalPager(
        count = orderItems?.size ?: 1,
        state = pagerState,
    ) { page ->

        val currentOrder = orderItems?.get(page)
        // The constant key runs the effect once each time the page enters composition and not on
        // recomposition. A null order reports nothing.
        LaunchedEffect(key1 = true, block = {
            currentOrder?.let {
                onOrderLoaded(it, page)
            }
        })
        // Only page 0 is flagged as the current user's order.
        OrderDetailComponent(
            order = currentOrder,
            isCurrentUserOrder = page == 0,
            language = language,
            g9PhoneStatus = uiState.g9PhoneStatus,
            hasError = uiState.hasError,
            timeAvailabilityDescription = uiState.timeAvailabilityDescription,
            areRecommendationsEnabled = areRecommendationsEnabled,
            userName = userName,
            onOrderNumberClicked = onOrderNumberClicked,
            onCallUsPressed = onCallUsPressed,
            getWAFunctionIfAvailable = getWAFunctionIfAvailable,
            getMailFunctionIfAvailable = getMailFunctionIfAvailable,
            onNeedAssistanceClicked = {
                currentOrder?.let { onNeedAssistanceClicked(it) }
            },
            onRetryPressed = {
                currentOrder?.let { onRetryPressed(it) }
            },
            onRecommendationClicked = onRecommendationClicked,
            isProductPriceVisible = isProductPriceVisible
        )
    }
    // No indicator is shown for a null list or a single order, so it appears only from two orders
    // up.
    if (orderItems != null && orderItems.size > 1) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The weighted spacer takes the column's free height and pushes the indicator to the
            // bottom, above an XL gap.
            Spacer(modifier = Modifier.weight(1f))
            Pillolone(pagerState)
            Spacer(modifier = Modifier.height(height = Dimension.XL.value))
        }
    }
}
