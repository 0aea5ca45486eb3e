/*
 * Immutable value pairing a host with a path, compared by content.
 */
package com.zentaro.account.signin.data

data class UserDataParameters(
    val host: String,
    val path: String
)
