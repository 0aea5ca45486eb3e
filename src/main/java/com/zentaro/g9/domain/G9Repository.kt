/*
 * Data-source contract for loading contact channels and sending email; both calls return an
 * HttpClientError as the Either Left on failure.
 */
package com.zentaro.g9.domain

import arrow.core.Either
import com.zentaro.core.network.HttpClientError
import com.zentaro.g9.data.remote.network.G9SendEmailParameters
import com.zentaro.g9.domain.models.G9Channels

interface G9Repository {
    suspend fun getData(language: String, country: String): Either<HttpClientError,G9Channels>
    suspend fun sendEmail(parameters: G9SendEmailParameters): Either<HttpClientError, Unit>
}
