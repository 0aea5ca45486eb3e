/*
 * Holds the host name that the sign-in URL is built on.
 */
package com.zentaro.account.signin.data

internal data class SignInConfiguration(
    val host: String
)
