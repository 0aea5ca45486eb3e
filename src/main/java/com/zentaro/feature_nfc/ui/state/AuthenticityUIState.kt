/*
 * Immutable snapshot of the authenticity screen: loading and error flags, the required product,
 * optional raw-material details and whether the disclaimer shows.
 */
package com.zentaro.feature_nfc.ui.state

import com.zentaro.feature_nfc.ui.mapper.ProductUI
import com.zentaro.feature_nfc.ui.mapper.RawMaterialDetailsUI

data class AuthenticityUIState(
    val loading: Boolean = false,
    val error: Boolean = false,
    val productUI: ProductUI,
    val rawMaterialDetailsUI: RawMaterialDetailsUI? = null,
    val isDisclaimerVisible: Boolean = true
)
