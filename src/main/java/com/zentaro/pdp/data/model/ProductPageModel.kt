/*
 * Holds the serializable details of one product page, decoded with kotlinx.serialization into an
 * immutable value.
 */
package com.zentaro.pdp.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * formattedPrice is read from the key unitPriceFormatted; formattedPrice and sizeGuideUrl may be
 * absent and then default to null.
 */
@Serializable
data class ProductPageModel(
    val description: String,
    val images: List<String>,
    val name: String,
    @SerialName("unitPriceFormatted")
    val formattedPrice: String? = null,
    val styleCode: String,
    val url: String,
    val sizeGuideUrl: String? = null
)
