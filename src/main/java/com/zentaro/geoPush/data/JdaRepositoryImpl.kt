/*
 * Fetches a store's JSON data by code for a country and returns it as an Arrow Either. The URL is
 * built first, then a GET request is made, and HTTP-client errors are translated into the domain's
 * RetrieveStoreDataError cases, so the handled failures come back as Left values instead of
 * exceptions.
 */
package com.zentaro.geoPush.data

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.zentaro.core.network.DefaultHttpClient
import com.zentaro.core.network.HttpClientError
import com.zentaro.geoPush.data.model.JdaDataModel
import com.zentaro.geoPush.domain.JdaRepository
import com.zentaro.geoPush.domain.model.RetrieveStoreDataError
import com.zentaro.utils.InvalidRemoteResourceUrlException
import com.zentaro.utils.getRemoteResourceUrl
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import io.ktor.serialization.JsonConvertException
import java.io.IOException
import kotlinx.serialization.MissingFieldException

class JdaRepositoryImpl(
    private val httpClient: DefaultHttpClient
) : JdaRepository {

    override suspend fun getJdaData(
        jdaCode: String,
        country: String
    ): Either<RetrieveStoreDataError, JdaDataModel> {
        // A malformed URL ends the call early with Left, before any request is made.
        val persistentCountryUrlResource = try {
            "https://legacy-assets-a.example/app-v6/contents/geoPush/json/$jdaCode.json".getRemoteResourceUrl(
                country
            )
        } catch (e: InvalidRemoteResourceUrlException) {
            return RetrieveStoreDataError.UnableToCreateRemoteUrlError.left()
        }

        // Only the request itself maps I/O failures to a network error
        val jdaData: Either<HttpClientError, JdaDataModel> = run {
            val response = try {
                httpClient.request {
                    method = HttpMethod.Get
                    url(persistentCountryUrlResource)
                }
            } catch (ex: IOException) {
                // return@run leaves only the run block, so the network error still goes through
                // the mapping below.
                return@run HttpClientError.NetworkError.left()
            }

            // Non-2xx statuses skip body parsing and carry the status code, e.g. 404 becomes
            // HttpError(404).
            if (response.status.isSuccess()) {
                // Three deserialization failure types are folded into one error; other exceptions
                // propagate.
                try {
                    response.body<JdaDataModel>().right()
                } catch (ex: NoTransformationFoundException) {
                    HttpClientError.DeserializationError(ex).left()
                } catch (ex: MissingFieldException) {
                    HttpClientError.DeserializationError(ex).left()
                } catch (ex: JsonConvertException) {
                    HttpClientError.DeserializationError(ex).left()
                }
            } else HttpClientError.HttpError(response.status.value).left()
        }

        // Exhaustive when over the client errors; HttpError keeps the numeric code while the
        // others drop details such as the exception.
        return jdaData.mapLeft { error ->
            when (error) {
                is HttpClientError.DeserializationError -> RetrieveStoreDataError.DeserializationError
                is HttpClientError.NetworkError -> RetrieveStoreDataError.NetworkError
                is HttpClientError.HttpError -> RetrieveStoreDataError.HttpError(error.code)
            }
        }
    }
}
