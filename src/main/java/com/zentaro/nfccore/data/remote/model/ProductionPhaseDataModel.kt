/*
 * Serializable production phase record; companyName becomes null when the decoded input omits it.
 */
package com.zentaro.nfccore.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class ProductionPhaseDataModel(
    val phaseName: String,
    val location: String,
    val companyName: String? = null
)
