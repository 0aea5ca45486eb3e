/*
 * Holds one item of an order as an immutable value, filling OrderItemModel's shared fields and
 * adding an optional sku, an optional shipping address and a required order type.
 */
package com.zentaro.gucciapp.feature_myorders.ui.models

import com.zentaro.orders.Address
import com.zentaro.orders.DeliveryStatus
import com.zentaro.orders.OrderRecommendation

/**
 * orderType is written fully qualified because a bare OrderType here would resolve to this
 * package's own enum, not com.zentaro.orders.OrderType.
 */
data class OnlineOrderItemModel(
    override val id: String,
    override val orderId: String,
    override val orderItemIndex: Int,
    val sku: String? = null,
    override val styleCode: String,
    override val quantity: Int,
    override val productName: String,
    override val imageUrl: String?,
    override val deliveryStatus: DeliveryStatus? = null,
    override val recommendations: List<OrderRecommendation>? = null,
    override val isFulfilled: Boolean = false,
    val shippingAddress: Address? = null, // User shipping address (for ONLINE orders)
    val orderType: com.zentaro.orders.OrderType
) : OrderItemModel
