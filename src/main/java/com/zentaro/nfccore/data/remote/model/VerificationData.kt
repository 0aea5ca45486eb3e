/*
 * Serializable record of tag details, where epc defaults to null when the JSON omits it.
 */
package com.zentaro.nfccore.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class VerificationData(
    val uid: String,
    val sku: String,
    val styleCode: String,
    val epc: String? = null
)
