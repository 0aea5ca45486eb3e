/*
 * Deletes an account through three repository calls in a fixed order, and turns the result of the
 * last call into a Kotlin Result.
 */
package com.zentaro.account.delete.domain

import com.zentaro.utils.extensions.getCountryForGucciCom
import com.zentaro.utils.extensions.getLanguageForGucciCom

class DeleteAccountUseCase(private val deleteAccountRepository: DeleteAccountRepository) {
    suspend fun deleteAccount(
            isAccountAnonymizationEnabledWorldwide: Boolean,
            reasonToDelete: String,
            country: String,
            language: String,
            email: String
    ): Result<String> {
        // If the IdP deletion fails, nothing else runs, and the error detail is dropped in favour
        // of a bare Exception.
        if (deleteAccountRepository.deleteIdp(isAccountAnonymizationEnabledWorldwide, email, language).isLeft()) {
            return Result.failure(Exception())
        }
        // The result of this call is ignored, so deleteMe runs whether it succeeded or failed.
        deleteAccountRepository.deleteAccount(isAccountAnonymizationEnabledWorldwide, reasonToDelete, language)

        // deleteMe receives the country and language converted for gucci.com, while the earlier
        // calls receive the raw language.
        val gucciCountry: String = country.getCountryForGucciCom()
        val gucciLanguage = language.getLanguageForGucciCom(country)
        return deleteAccountRepository.deleteMe(isAccountAnonymizationEnabledWorldwide, reasonToDelete, gucciCountry, gucciLanguage).fold(
                { Result.failure(Exception()) },
                { response -> Result.success(response) }
        )
    }
}
