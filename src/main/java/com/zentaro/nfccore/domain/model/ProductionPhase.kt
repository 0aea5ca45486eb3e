/*
 * Records one production phase, where it happened and, optionally, which company did it.
 */
package com.zentaro.nfccore.domain.model

data class ProductionPhase(
    val phaseName: String,
    val location: Location,
    val companyName: String? = null
)
