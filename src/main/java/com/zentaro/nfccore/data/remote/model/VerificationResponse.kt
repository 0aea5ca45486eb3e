/*
 * Serializable verification result, pairing a status string with its nested VerificationData
 * record.
 */
package com.zentaro.nfccore.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class VerificationResponse(
    val verificationStatus: String,
    val verificationData: VerificationData
)
