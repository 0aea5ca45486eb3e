/*
 * Holds a product page button's label, its action type and an optional test tag.
 */
package com.zentaro.gucciapp.feature_pdp.ui.screen.configuration

internal data class ProductDetailPageButtonConfig(
    val text: String,
    val type: PDPButtonType,
    val testTag: String? = null
)
