/*
 * Holds the host that the session-token request is sent to.
 */
package com.zentaro.orders.data.remote.network

data class UriSessionTokenConf(
    val host: String,
)
