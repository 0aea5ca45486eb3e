/*
 * Runs the sign-in flow over SignInRepository: session creation passes straight through, user-data
 * loading unwraps an Either or throws, and touch points use LocaleRepository's country.
 */
package com.zentaro.account.signin.domain

import arrow.core.Either
import com.zentaro.core.locale.LocaleRepository
import com.zentaro.core.network.HttpClientError
import com.zentaro.orders.UserProfileModel

class SignInUseCase(
    private val signInRepository: SignInRepository,
    private val localeRepository: LocaleRepository
) {

    fun getSignInSession(language: String, country: String): SignInSession =
        signInRepository.getSignInSession(language, country)

    suspend fun getUserData(): UserProfileModel {
        // Right returns the profile; a NetworkError Left throws SignInUseCaseNetworkException, and
        // any other error throws GetUserDataException.
        return when (val either = signInRepository.getUserData()) {
            is Either.Right -> either.value
            is Either.Left -> when (either.value) {
                is HttpClientError.NetworkError -> throw SignInUseCaseNetworkException
                else -> throw GetUserDataException
            }
        }
    }

    suspend fun setTouchPoints() {
        // The country comes from LocaleRepository, so callers pass nothing.
        val country = localeRepository.country
        signInRepository.setTouchPoints(country)
    }

}
