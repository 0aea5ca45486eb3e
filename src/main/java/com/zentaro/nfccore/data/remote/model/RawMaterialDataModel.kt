/*
 * Serializable raw material with its production phases; only certificate may be absent from input,
 * and it then defaults to null.
 */
package com.zentaro.nfccore.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class RawMaterialDataModel(
    val certificate: String? = null,
    val name: String,
    val percentage: Int,
    val productionPhases: List<ProductionPhaseDataModel>
)
