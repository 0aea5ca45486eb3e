/*
 * Fetches the URI session token, turning any HTTP error into null.
 */
package com.zentaro.account.signin.domain

class GetUriSessionTokenUseCase(
    private val signInRepository: SignInRepository
) {

    suspend operator fun invoke(): String? = signInRepository.getUriSessionToken().getOrNull()

}
