/*
 * Holds a sign-in URL and callback scheme, and hands the returned code to a stored suspending
 * callback.
 */
package com.zentaro.account.signin.domain

class SignInSession(
    val url: String,
    val callbackURLScheme: String,
    private val callback: suspend (String) -> Unit
) {
    suspend fun finalizeSignIn(code: String) {
        callback(code)
    }
}
