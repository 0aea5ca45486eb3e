/*
 * Holds a PKCE verifier, its challenge, and the login address once built.
 */
package com.zentaro.gucciapp.ui.myaccount

data class PKCEChallenge(val codeVerifier: String, val challenge: String, var url: String? = null)
