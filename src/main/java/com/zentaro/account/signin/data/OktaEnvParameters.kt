/*
 * Groups the host, path, client id and redirect scheme used for sign-in.
 */
package com.zentaro.account.signin.data

internal data class OktaEnvParameters(
    val host: String,
    val path: String,
    val clientId: String,
    val redirectScheme: String
)
