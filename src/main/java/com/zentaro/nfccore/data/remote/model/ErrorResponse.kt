/*
 * Deserializable error body; both error and message keys must be present.
 */
package com.zentaro.nfccore.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
internal data class ErrorResponse(
    val error: String,
    val message: String,
)
