/*
 * Holds a code verifier together with the challenge derived from it.
 */
package com.zentaro.account.signin.utility

data class PKCEChallenge(
    val codeVerifier: String,
    val codeChallenge: String
)
