/*
 * Product summary in which only price and imageUrl have defaults.
 */
package com.zentaro.core_common.model

data class Product(
    val price: Double = 0.0,
    val formattedPrice: String,
    val imageUrl: String? = "",
    val name: String,
    val styleCode: String,
    val url: String
)
