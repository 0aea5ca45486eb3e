/*
 * Serializable in-store purchased item: description and image fall back to null when missing, and
 * the other fields are required.
 */
package com.zentaro.orders.data.model

import kotlinx.serialization.Serializable

@Serializable
data class InStorePurchasedItemDataModel(
    val description: String? = null,
    val quantity: Int,
    val status: String,
    val styleCode: String,
    val image: String? = null
)
