/*
 * Holds one material's name, whole-number share, optional certificate and production phases.
 */
package com.zentaro.nfccore.domain.model

data class RawMaterial(
    val certificate: String? = null,
    val name: String,
    val percentage: Int,
    val productionPhases: List<ProductionPhase>
)
