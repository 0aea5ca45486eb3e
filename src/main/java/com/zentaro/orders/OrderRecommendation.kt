/*
 * Holds one recommended product decoded from JSON, carrying the price both as a number and as
 * ready-made display text.
 */
package com.zentaro.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When the imageUrl key is absent, decoding falls back to an empty string, while an explicit null
 * stays null.
 */
@Serializable
data class OrderRecommendation(
    @SerialName("price") val price: Double,
    @SerialName("formattedPrice") val formattedPrice: String,
    @SerialName("imageUrl") val imageUrl: String? = "",
    @SerialName("name") val name: String,
    @SerialName("styleCode") val styleCode: String,
    @SerialName("url") val url: String
)
