/*
 * Models a product payload decoded with kotlinx.serialization, holding required text and lists
 * plus optional description and multi-material details.
 */
package com.zentaro.nfccore.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key imageUrl fills image; a missing description or multiMaterialInfo decodes as null,
 * while every other field must be present.
 */
@Serializable
internal data class ProductDataModel(
    @SerialName("imageUrl")
    val image: String,
    val name: String,
    val description: String? = null,
    val styleCode: String,
    val materialCare: List<String>,
    val detailParts: List<String>,
    val sustainabilityFeatures: List<String>,
    val multiMaterialInfo: MultiMaterialDataModel? = null
)
