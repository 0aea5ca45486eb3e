/*
 * Holds the display data for one item bought in a physical store, filling the shared
 * OrderItemModel fields and adding store-purchase details.
 */
package com.zentaro.gucciapp.feature_myorders.ui.models

import com.zentaro.orders.DeliveryStatus
import com.zentaro.orders.OrderRecommendation
import com.zentaro.orders.domain.orders.model.InStorePurchasedOrderAddress

/**
 * Only the first seven fields are required. Status, recommendations and every in-store extra
 * default to null and isFulfilled defaults to false, so items with missing details still
 * construct.
 */
data class InStoreOrderItemModel(
    override val id: String,
    override val orderId: String,
    override val orderItemIndex: Int,
    override val styleCode: String,
    override val quantity: Int,
    override val productName: String?,
    override val imageUrl: String?,
    override val deliveryStatus: DeliveryStatus? = null,
    override val recommendations: List<OrderRecommendation>? = null,
    override val isFulfilled: Boolean = false,
    val size: String? = null,
    val variant: String? = null,
    val amount: String? = null,
    val storeAddress: InStorePurchasedOrderAddress? = null,
    val purchaseDate: String? = null,
    val clientAdvisor: String? = null,
    val totalAmount: String? = null,
    val currency: String? = null
) : OrderItemModel
