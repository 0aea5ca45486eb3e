/*
 * Lists the fields every order item exposes; being sealed, its implementations must sit in this
 * package and module, as OnlineOrderItemModel does.
 */
package com.zentaro.gucciapp.feature_myorders.ui.models

import com.zentaro.orders.DeliveryStatus
import com.zentaro.orders.OrderRecommendation

/**
 * Common properties of an order item.
 */
sealed interface OrderItemModel {
    val id: String
    val orderId: String
    val orderItemIndex: Int
    val styleCode: String
    val quantity: Int
    val productName: String?
    val imageUrl: String?
    val deliveryStatus: DeliveryStatus?
    val recommendations: List<OrderRecommendation>?
    val isFulfilled: Boolean
}
