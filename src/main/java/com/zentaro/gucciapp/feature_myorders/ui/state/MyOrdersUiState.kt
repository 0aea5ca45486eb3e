/*
 * Immutable state for the orders screen, holding online and in-store lists with their own selected
 * indices, a set of error kinds and three contact channel statuses; defaults give no orders and
 * every channel as LOADING.
 */
package com.zentaro.gucciapp.feature_myorders.ui.state

import com.zentaro.core_common.enums.G9Status
import com.zentaro.gucciapp.feature_myorders.ui.models.InStoreOrderItemModel
import com.zentaro.gucciapp.feature_myorders.ui.models.OnlineOrderItemModel

data class MyOrdersUiState(
    val isLoading: Boolean = false,
    val ordersErrors: Set<OrdersErrorStatus> = emptySet(),
    val currentOnlineOrderIndex: Int = 0,
    val currentInStoreOrderIndex: Int = 0,
    val g9PhoneStatus: G9Status = G9Status.LOADING,
    val g9EmailStatus: G9Status = G9Status.LOADING,
    val g9WAStatus: G9Status = G9Status.LOADING,
    val timeAvailabilityDescription: String? = null,
    val onlineOrders: List<OnlineOrderItemModel>? = null,
    val inStoreOrders: List<InStoreOrderItemModel>? = null,
    val inStoreInfoSeen: Boolean = false
) {

    /**
     * True as soon as any one channel is AVAILABLE, so all three must be unavailable or still
     * LOADING for it to be false.
     */
    val isG9Available: Boolean
        get() = g9PhoneStatus == G9Status.AVAILABLE || g9EmailStatus == G9Status.AVAILABLE || g9WAStatus == G9Status.AVAILABLE
}
