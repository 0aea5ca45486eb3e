/*
 * Describes one item of an in-store purchase's order detail as a serializable data class.
 */
package com.zentaro.orders.data.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails if any field without a default is missing from the input.
 */
@Serializable
data class InStorePurchasedOrderDetailItemDataModel(
    val description: String? = null,
    val quantity: Int,
    val status: String,
    val styleCode: String,
    val size: String,
    val variant: String? = null,
    val amount: String,
    val image: String? = null
)
