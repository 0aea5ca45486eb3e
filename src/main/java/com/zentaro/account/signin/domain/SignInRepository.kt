/*
 * Declares sign-in data operations: building a session synchronously, and suspending calls that
 * return results as Either.
 */
package com.zentaro.account.signin.domain

import arrow.core.Either
import com.zentaro.core.network.HttpClientError
import com.zentaro.orders.UserProfileModel

interface SignInRepository {

    fun getSignInSession(language: String, country: String): SignInSession
    /**
     * Left carries an HttpClientError, and callers single out NetworkError.
     */
    suspend fun getUserData(): Either<HttpClientError, UserProfileModel>
    suspend fun getUriSessionToken(): Either<HttpClientError, String>
    suspend fun setTouchPoints(country: String)

}
