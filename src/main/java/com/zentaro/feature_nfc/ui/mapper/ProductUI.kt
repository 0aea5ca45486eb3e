/*
 * Screen state for one product; every field has a default, so an empty instance is valid.
 */
package com.zentaro.feature_nfc.ui.mapper

data class ProductUI(
    val image: String? = null,
    val name: String? = null,
    val description: String= "",
    val styleCode: String? = null,
    val aboutItem: String? = null,
    val materialCare: String? = null,
    val sustainabilityFeatures: String? = null,
    val sustainability: SustainabilityUI? =null
)
