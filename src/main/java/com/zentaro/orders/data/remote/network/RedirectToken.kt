/*
 * Serializable wrapper holding a single token string for kotlinx.serialization.
 */
package com.zentaro.orders.data.remote.network

import kotlinx.serialization.Serializable

@Serializable
data class RedirectToken(
    val token: String
)
