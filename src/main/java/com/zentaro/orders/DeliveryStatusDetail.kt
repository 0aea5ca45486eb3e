/*
 * Serializable delivery line; optional fields left out of input decode as null.
 */
package com.zentaro.orders

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryStatusDetail(
    val deliveryDate: String? = null,
    val status: String,
    val carrierCode: String? = null,
    val trackingNumber: String? = null,
    val quantity: Double
)
