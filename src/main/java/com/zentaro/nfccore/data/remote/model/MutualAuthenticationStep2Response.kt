/*
 * Holds four string fields read by kotlinx.serialization, all required because none has a default.
 */
package com.zentaro.nfccore.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialized keys KSesAuthENC, KSesAuthMAC and ConnectionId map to sv1, sv2 and connectionId,
 * while transactionId keeps its name.
 */
@Serializable
data class MutualAuthenticationStep2Response(
    @SerialName("KSesAuthENC") val sv1: String,
    @SerialName("KSesAuthMAC") val sv2: String,
    val transactionId: String,
    @SerialName("ConnectionId") val connectionId: String,
)
