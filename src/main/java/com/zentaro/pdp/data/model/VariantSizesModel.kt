/*
 * Serializable wrapper holding the list of size variants for a product.
 */
package com.zentaro.pdp.data.model

import kotlinx.serialization.Serializable

@Serializable
data class VariantSizesModel(
    val variants: List<ProductSizeModel>
)
