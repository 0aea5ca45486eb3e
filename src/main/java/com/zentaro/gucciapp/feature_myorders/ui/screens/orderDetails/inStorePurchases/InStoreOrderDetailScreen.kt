/*
 * Shows in-store order details as horizontally swipeable pages, one per order item, and overlays a
 * page indicator. Each page gets its item plus the screen-wide state (phone status, availability
 * text, error flag), and the item-taking callbacks are wrapped so they receive that page's item.
 * When the item list is null, a single page is drawn with a null item, and its retry and
 * assistance actions do nothing.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails.inStorePurchases

import androidx.compose.foundation.layout.Arrangement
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
import com.zentaro.gucciapp.feature_myorders.ui.models.InStoreOrderItemModel
import com.zentaro.gucciapp.feature_myorders.ui.models.OrderItemModel
import com.zentaro.orders.OrderRecommendation

@OptIn(ExperimentalPagerApi::class)
@Composable
fun InStoreOrderScreen(
    uiState: InStoreOrderScreenUiState,
    language: String,
    country: String,
    userName: String,
    pagerState: PagerState,
    areRecommendationsEnabled: Boolean,
    onOrderLoaded: (InStoreOrderItemModel, Int) -> Unit,
    onRetryPressed: (InStoreOrderItemModel) -> Unit,
    onCallUsPressed: () -> Unit,
    getWAFunctionIfAvailable: (itemModel: OrderItemModel) -> (() -> Unit)?,
    getMailFunctionIfAvailable: (itemModel: OrderItemModel) -> (() -> Unit)?,
    onNeedAssistanceClicked: (InStoreOrderItemModel) -> Unit,
    onOrderNumberClicked: () -> Unit,
    onRecommendationClicked: (OrderRecommendation) -> Unit,
    isProductPriceVisible: Boolean
) {
    val orderItems = uiState.orderItems
    HorizontalPager(
        count = orderItems?.size ?: 1,
        state = pagerState,
    ) { page ->
        val currentItem = orderItems?.get(page)

        // The constant key means the effect runs once each time this page enters composition,
        // reporting the item and its index to the caller.
        LaunchedEffect(true) {
            if (currentItem != null) {
                onOrderLoaded(currentItem, page)
            }
        }

        // Only the first page, where page is 0, shows the menu.
        InStoreOrderDetailComponent(
            item = currentItem,
            showMenu = page == 0,
            language = language,
            country = country,
            g9Status = uiState.g9PhoneStatus,
            timeAvailabilityDescription = uiState.timeAvailabilityDescription,
            areRecommendationsEnabled = areRecommendationsEnabled,
            hasError = uiState.hasError,
            userName = userName,
            onOrderNumberClicked = onOrderNumberClicked,
            onCallUsPressed = onCallUsPressed,
            onRetryPressed = {
                if (currentItem != null) {
                    onRetryPressed(currentItem)
                }
            },
            getWAFunctionIfAvailable = getWAFunctionIfAvailable,
            getMailFunctionIfAvailable = getMailFunctionIfAvailable,
            onNeedAssistanceClicked = {
                if (currentItem != null) {
                    onNeedAssistanceClicked(currentItem)
                }
            },
            onRecommendationClicked = {
                onRecommendationClicked(it)
            },
            isProductPriceVisible = isProductPriceVisible
        )
    }
    // The indicator appears only when there are at least two items to swipe between.
    if (orderItems != null && orderItems.size > 1) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The weighted spacer takes the free height, so the indicator sits near the bottom,
            // with an XL gap below it.
            Spacer(Modifier.weight(1f))
            Pillolone(pagerState = pagerState)
            Spacer(Modifier.height(Dimension.XL.value))
        }
    }
}
