package com.zentaro.nfccore.domain.model

/**
 * Model for product description details.
 */
data class ProductDescription(
    val image: String,
    val name: String,
    val description: String?,
    val styleCode: String,
    val materialCare: List<String>,
    val detailParts: List<String>,
    val sustainabilityFeatures: List<String>,
    val multiMaterialInformation: MultiMaterialInformation?,
)
