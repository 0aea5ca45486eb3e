/*
 * Holds two APDU strings decoded from JSON; the key "APDU" maps to apdu.
 */
package com.zentaro.nfccore.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Response(
    val apduResponse: String,
    @SerialName("APDU") val apdu: String
)
