/*
 * Combines final production phases with grouped raw materials; both default to empty collections.
 */
package com.zentaro.feature_nfc.ui.mapper

data class SustainabilityUI(
    val finalProductionPhases: List<ProductionPhaseUI> = emptyList(),
    val groupedRawMaterials: Map<String, List<RawMaterialUI>> = emptyMap()
)
