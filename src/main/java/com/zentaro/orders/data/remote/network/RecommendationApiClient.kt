/*
 * Fetches product recommendations over HTTPS and folds every outcome into an Either. Transport
 * failures become a network error, and non-2xx statuses become an HTTP error carrying the status
 * code. A 2xx body is decoded into RecommendationsResult, with decoding failures reported as a
 * deserialization error. No state is kept between calls.
 */
package com.zentaro.orders.data.remote.network

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.zentaro.core.network.DefaultHttpClient
import com.zentaro.core.network.HttpClientError
import com.zentaro.orders.RecommendationsResult
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.request.accept
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLProtocol
import io.ktor.http.isSuccess
import io.ktor.http.path
import io.ktor.serialization.JsonConvertException
import kotlinx.serialization.MissingFieldException
import java.io.IOException

class RecommendationApiClient (
    private val client: DefaultHttpClient
) {
    suspend fun getRecommendations(
        parameter: GetRecommendationsParameters
    ): Either<HttpClientError, RecommendationsResult> {
        // Only IOException is caught here, so any other exception thrown while sending the request
        // reaches the caller.
        val response: HttpResponse = try {
            client.request {
                method = HttpMethod.Get

                url {
                    protocol = URLProtocol.HTTPS
                    host = parameter.host
                    // The style code goes into the path unchanged; for example, style code "ABC"
                    // gives /v1/product/ABC/recommendations.
                    path("/v1/product/${parameter.styleCode}/recommendations")
                    parameter("country", parameter.country)
                    parameter("language", parameter.language)
                }

                headers {
                    append("X-EqualDateFormats", "true")
                }

                accept(ContentType.Application.Json)
            }

        } catch (_: IOException) {
            return HttpClientError.NetworkError.left()
        }
        // The status is checked before decoding, so an error body is never parsed; for example, a
        // 404 yields HttpError(404).
        if (response.status.isSuccess()) {
            // Only these three decoding exceptions become DeserializationError, and any other
            // exception propagates.
            return try {
                response.body<RecommendationsResult>().right()
            } catch (exception: NoTransformationFoundException) {
                HttpClientError.DeserializationError(exception).left()
            } catch (exception: MissingFieldException) {
                HttpClientError.DeserializationError(exception).left()
            } catch (exception: JsonConvertException) {
                HttpClientError.DeserializationError(exception).left()
            }
        } else {
            return HttpClientError.HttpError(response.status.value).left()
        }
    }
}
