/*
 * Serializable pairing of final production phase and raw material lists; neither has a default.
 */
package com.zentaro.nfccore.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
internal data class MultiMaterialDataModel(
    val finalProductionPhases: List<ProductionPhaseDataModel>,
    val rawMaterials: List<RawMaterialDataModel>,
)
