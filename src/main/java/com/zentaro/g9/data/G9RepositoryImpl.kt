/*
 * Implements G9Repository by delegating both calls to G9ApiClient. Errors come back unchanged as
 * the Left of Either, and only successful data responses are converted.
 */
package com.zentaro.g9.data

import arrow.core.Either
import com.zentaro.core.network.HttpClientError
import com.zentaro.g9.data.remote.network.G9ApiClient
import com.zentaro.g9.data.remote.network.G9SendEmailParameters
import com.zentaro.g9.domain.G9Repository
import com.zentaro.g9.domain.models.G9Channels

internal class G9RepositoryImpl(
    private val apiClient: G9ApiClient
) : G9Repository {

    override suspend fun sendEmail(parameters: G9SendEmailParameters): Either<HttpClientError, Unit> =
        apiClient.sendEmail(parameters)

    /**
     * map acts only on the Right side, so conversion runs only on success.
     */
    override suspend fun getData(language: String, country: String): Either<HttpClientError, G9Channels> =
        apiClient.getData(language, country).map { data -> G9Channels(data.asListOfContactChannel()) }

}
