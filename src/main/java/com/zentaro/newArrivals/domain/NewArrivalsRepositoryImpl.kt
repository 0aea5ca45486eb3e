/*
 * Fetches new arrivals with an HTTPS GET against the configured host and decodes the body into
 * NewArrivalsDataModel. Inside the run block, failures are typed as HttpClientError: I/O errors,
 * non-2xx statuses and decoding exceptions each get their own case. The closing mapLeft then
 * collapses every such case into the single NewArrivalError, so callers learn only that the fetch
 * failed.
 */
package com.zentaro.newArrivals.domain

import arrow.core.Either
import com.zentaro.core.network.DefaultHttpClient
import com.zentaro.core.network.HttpClientError
import com.zentaro.newArrivals.model.NewArrivalsDataModel
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.URLProtocol
import io.ktor.http.isSuccess
import io.ktor.http.path
import io.ktor.serialization.JsonConvertException
import java.io.IOException
import kotlinx.serialization.MissingFieldException

class NewArrivalsRepositoryImpl(
    private val authenticatedHttpClient: DefaultHttpClient,
    internal val params: NewArrivalsParameters
) : NewArrivalsRepository {

    companion object {
        const val BASE_PATH = "v1/category"
        const val PAGE = "page"
        const val SIZE = "size"
        const val COUNTRY_PARAM = "country"
        const val LANGUAGE_PARAM = "language"
    }
    override suspend fun getNewArrivals(
        page: Int?,
        size: Int?,
        category: String?,
        country: String?,
        language: String?
    ): Either<NewArrivalError, NewArrivalsDataModel> = authenticatedHttpClient.run {

        // Only the request itself maps I/O failures to a network error
        val response = try {
            authenticatedHttpClient.request {
                method = HttpMethod.Get
                url {
                    protocol = URLProtocol.HTTPS
                    host = params.host
                    // With category "shoes" the path becomes v1/category/shoes.
                    path(category?.let { "${BASE_PATH}/${it}" } ?: BASE_PATH)
                    // Ktor's parameter skips null values, so a missing country or language adds no
                    // query entry.
                    parameter(COUNTRY_PARAM, country)
                    parameter(LANGUAGE_PARAM, language)
                    // Size and page are appended only when given; for example, size 20 adds
                    // size=20 to the query.
                    size?.let { sizeNew ->
                        parameter(SIZE, sizeNew)
                    }
                    page?.let { pageNew ->
                        parameter(PAGE, pageNew)
                    }
                }
            }
        } catch (e: IOException) {
            // return@run leaves the run block early, so a network failure skips the status check
            // and body decoding.
            return@run Either.Left(HttpClientError.NetworkError)
        }
        // Any status outside 200–299 becomes HttpError carrying the numeric code, for example 404.
        if (response.status.isSuccess()) {
            try {
                // Only these three decoding exceptions become DeserializationError; any other
                // exception thrown here propagates to the caller.
                Either.Right(response.body<NewArrivalsDataModel>())
            } catch (e: NoTransformationFoundException) {
                Either.Left(HttpClientError.DeserializationError(e))
            } catch (e: MissingFieldException) {
                Either.Left(HttpClientError.DeserializationError(e))
            } catch (e: JsonConvertException) {
                Either.Left(HttpClientError.DeserializationError(e))
            }
        } else {
            Either.Left(HttpClientError.HttpError(response.status.value))
        }
    }.map { it }
        .mapLeft {
            NewArrivalError
        }
}
