/*
 * Implements the domain delete-account repository as a thin pass-through. Each of its three
 * suspend calls forwards its arguments, in the same order, to the injected client. It returns the
 * client's Either unchanged: an HttpClientError on the left or a String on the right, with no
 * mapping or retry added.
 */
package com.zentaro.account.delete.data

import arrow.core.Either
import com.zentaro.account.delete.domain.DeleteAccountRepository
import com.zentaro.core.network.HttpClientError

class DeleteAccountRepositoryImpl(private val deleteAccountClient: DeleteAccountClient) :
    DeleteAccountRepository {
    override suspend fun deleteIdp(
        isAccountAnonymizationEnabledWorldwide: Boolean,
        email: String,
        language: String
    ): Either<HttpClientError, String> =
        deleteAccountClient.deleteIdp(isAccountAnonymizationEnabledWorldwide, email, language)

    /**
     * Unlike deleteAccount, this call also sends a country along with the reason and language.
     */
    override suspend fun deleteMe(
        isAccountAnonymizationEnabledWorldwide: Boolean,
        reasonToDelete: String,
        country: String,
        language: String
    ): Either<HttpClientError, String> =
        deleteAccountClient.deleteMe(isAccountAnonymizationEnabledWorldwide, reasonToDelete, country, language)

    override suspend fun deleteAccount(
        isAccountAnonymizationEnabledWorldwide: Boolean,
        reasonToDelete: String,
        language: String
    ): Either<HttpClientError, String> =
        deleteAccountClient.deleteAccount(isAccountAnonymizationEnabledWorldwide, reasonToDelete, language)
}
