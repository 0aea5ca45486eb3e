/*
 * Serializable group of variations listed under one parent style code.
 */
package com.zentaro.pdp.data.model

import kotlinx.serialization.Serializable

@Serializable
data class VariationsModel(
    val styleCode: String,
    val variations: List<VariationModel>
)
