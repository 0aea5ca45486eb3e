/*
 * Holds one production phase for display; the icon resource and company name may be null.
 */
package com.zentaro.feature_nfc.ui.mapper

data class ProductionPhaseUI(
    val localizationPhaseNameKey: String,
    val iconRes: Int?,
    val location: LocationUI,
    val companyName: String?
)
