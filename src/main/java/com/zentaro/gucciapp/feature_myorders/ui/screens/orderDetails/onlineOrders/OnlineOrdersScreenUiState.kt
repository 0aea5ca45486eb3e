/*
 * Immutable snapshot of what one online order detail screen shows: the order, its items, the
 * selected item index, an error flag and phone contact status.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails.onlineOrders

import com.zentaro.core_common.enums.G9Status
import com.zentaro.gucciapp.feature_myorders.ui.models.OnlineOrderItemModel

data class OnlineOrdersScreenUiState(
    val orderId: String,
    val orderItems: List<OnlineOrderItemModel>?,
    val itemIndex: Int,
    val hasError: Boolean,
    val g9PhoneStatus: G9Status,
    val timeAvailabilityDescription: String? = null
) {
}
