/*
 * One raw material with its percentage, an optional certificate key and its production phases.
 */
package com.zentaro.feature_nfc.ui.mapper

data class RawMaterialUI(
    val localizationNameKey: String,
    val rawName: String,
    val percentage: Int,
    val localizationCertificateKey: String?,
    val productionPhases: List<ProductionPhaseUI>
)
