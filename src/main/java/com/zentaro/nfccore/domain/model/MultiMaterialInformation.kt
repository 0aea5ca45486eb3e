/*
 * Groups a product's final production phases with its raw materials.
 */
package com.zentaro.nfccore.domain.model

data class MultiMaterialInformation(
    val finalProductionPhases: List<ProductionPhase>,
    val rawMaterials: List<RawMaterial>
)
