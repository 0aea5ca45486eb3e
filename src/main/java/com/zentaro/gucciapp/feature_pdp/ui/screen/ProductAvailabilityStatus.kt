/*
 * Lists the availability states a product can be in, including loading.
 */
package com.zentaro.gucciapp.feature_pdp.ui.screen

enum class ProductAvailabilityStatus {
    LOADING,
    AVAILABLE,
    NOT_AVAILABLE,
    ONLY_WEB
}
