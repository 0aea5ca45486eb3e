/*
 * Immutable state for an in-store order details screen, holding the order items, an index, an
 * error flag and a status.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails.inStorePurchases

import com.zentaro.core_common.enums.G9Status
import com.zentaro.gucciapp.feature_myorders.ui.models.InStoreOrderItemModel

/**
 * Every field except timeAvailabilityDescription must be passed; orderItems may be null, which
 * differs from an empty list.
 */
data class InStoreOrderScreenUiState(
    val orderId: String,
    val orderItems: List<InStoreOrderItemModel>?,
    val itemIndex: Int,
    val hasError: Boolean,
    val g9PhoneStatus: G9Status,
    val timeAvailabilityDescription: String? = null
)
