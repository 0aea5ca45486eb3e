/*
 * Serializable response with a connection id, an APDU and its response, all strings.
 */
package com.zentaro.nfccore.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MutualAuthenticationStep1Response(
    val connectionId: String,
    @SerialName("APDU")
    val apdu: String,
    val apduResponse: String,
)
