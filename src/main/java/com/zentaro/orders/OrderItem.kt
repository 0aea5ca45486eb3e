/*
 * Holds one serializable order line with its identifiers, quantity, description, image, order type
 * and optional delivery details.
 */
package com.zentaro.orders

import kotlinx.serialization.Serializable

/**
 * When decoding, only fields with null defaults may be omitted; imageUrl accepts null but must be
 * present.
 */
@Serializable
data class OrderItem(
    val id: String,
    val sku: String? = null,
    val style: String?=null,
    val quantity: Double,
    val description: String,
    val imageUrl: String?,
    val deliveryStatus: DeliveryStatus? = null,
    val shippingAddress: Address? = null,
    val orderType: OrderType
)
