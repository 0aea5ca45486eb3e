/*
 * Serializable description of one variation: its style code, name and image.
 */
package com.zentaro.pdp.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VariationModel(
    val styleCode: String,
    @SerialName("image")
    val imageUrl: String,
    val name: String
)
