/*
 * Declares the remote calls that remove an account. Each call takes the anonymization flag and a
 * language, and returns either an HttpClientError or a response string.
 */
package com.zentaro.account.delete.domain

import arrow.core.Either
import com.zentaro.core.network.HttpClientError

interface DeleteAccountRepository {
    suspend fun deleteAccount(
            isAccountAnonymizationEnabledWorldwide: Boolean,
            reasonToDelete: String,
            language: String,
    ): Either<HttpClientError, String>

    suspend fun deleteIdp(
            isAccountAnonymizationEnabledWorldwide: Boolean,
            email: String,
            language: String,
    ): Either<HttpClientError, String>

    suspend fun deleteMe(
            isAccountAnonymizationEnabledWorldwide: Boolean,
            reasonToDelete: String,
            country: String,
            language: String,
    ): Either<HttpClientError, String>
}
