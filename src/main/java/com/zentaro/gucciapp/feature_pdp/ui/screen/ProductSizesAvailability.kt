/*
 * Lists the size availability states that isCtaReady checks on the product page.
 */
package com.zentaro.gucciapp.feature_pdp.ui.screen

enum class ProductSizesAvailability {
    LOADING,
    AVAILABLE,
    NO_SIZES,
    NOT_AVAILABLE,
}
