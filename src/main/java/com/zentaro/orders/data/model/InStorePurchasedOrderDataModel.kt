/*
 * Serializable record of one in-store order and its purchased items.
 */
package com.zentaro.orders.data.model

import kotlinx.serialization.Serializable

/**
 * Every field is required when decoding, and purchaseDate stays unparsed text.
 */
@Serializable
data class InStorePurchasedOrderDataModel(
    val id: String,
    val purchaseDate: String,
    val storeName: String,
    val items: List<InStorePurchasedItemDataModel>
)
