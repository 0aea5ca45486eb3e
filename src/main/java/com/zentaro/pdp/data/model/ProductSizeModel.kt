/*
 * Serializable record of one size option, tied to its SKU and whether it is available.
 */
package com.zentaro.pdp.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ProductSizeModel(
    val sku: String,
    val size: String,
    val isAvailable: Boolean
)
