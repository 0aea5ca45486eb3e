/*
 * Decides what fills the recommendations slot of an online order's detail list. Recommendations
 * are shown when the flag is on, an item exists and shouldShowRecommendation accepts the delivery
 * status. Otherwise, when the G9 phone status is AVAILABLE and an item exists, the caller-supplied
 * contactUsComponent is drawn instead. In every other case nothing is emitted. All callbacks are
 * passed straight through, so the caller owns the click handling.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails.onlineOrders

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.zentaro.core_common.enums.G9Status
import com.zentaro.gucciapp.feature_myorders.ui.components.RecommendationsComponent
import com.zentaro.gucciapp.feature_myorders.ui.models.OnlineOrderItemModel
import com.zentaro.gucciapp.feature_myorders.ui.models.OrderItemModel
import com.zentaro.gucciapp.feature_myorders.utils.shouldShowRecommendation
import com.zentaro.orders.DeliveryStatus
import com.zentaro.orders.OrderRecommendation

private class RecommendationsItemContent(
    private val areRecommendationsEnabled: Boolean,
    private val item: OnlineOrderItemModel?,
    private val orderStatus: DeliveryStatus?,
    private val userName: String?,
    private val g9PhoneStatus: G9Status?,
    private val timeAvailabilityDescription: String?,
    private val onRecommendationClicked: (OrderRecommendation) -> Unit,
    private val onCallUsPressed: () -> Unit,
    private val getWAFunctionIfAvailable: (OrderItemModel) -> (() -> Unit),
    private val getMailFunctionIfAvailable: (OrderItemModel) -> (() -> Unit),
    private val isProductPriceVisible: Boolean,
    private val contactUsComponent: @Composable () -> Unit
) {
    @Composable
    fun LazyItemScope.Content() {
        // The conditions are checked left to right, so a disabled flag skips the status check. A
        // null orderStatus passes null to shouldShowRecommendation.
        if (areRecommendationsEnabled && item != null && shouldShowRecommendation(orderStatus?.status)) {
            RecommendationsComponent(
                params = item as OrderItemModel,
                userName = userName,
                g9PhoneStatus = g9PhoneStatus,
                timeAvailabilityDescription = timeAvailabilityDescription,
                onRecommendationClicked = onRecommendationClicked,
                onCallUsPressed = onCallUsPressed,
                getWAFunctionIfAvailable = getWAFunctionIfAvailable,
                getMailFunctionIfAvailable = getMailFunctionIfAvailable,
                isProductPriceVisible = isProductPriceVisible
            )
        } else if (g9PhoneStatus == G9Status.AVAILABLE && item != null) {
            // For example, with recommendations disabled, an item present and G9 status AVAILABLE,
            // this branch fills the slot with the contact block. With a null item, neither branch
            // runs and the slot stays empty.
            contactUsComponent.invoke()
        }
    }
}
