/*
 * Fetches a redirect token over HTTPS from the configured host and returns it as an Either, with
 * I/O failures, non-2xx statuses and body-parsing failures each mapped to a distinct
 * HttpClientError. The whole flow is one suspend call, and its only state is the injected client
 * and host configuration.
 */
package com.zentaro.orders.data.remote.network

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.zentaro.core.network.DefaultHttpClient
import com.zentaro.core.network.HttpClientError
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.request.accept
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLProtocol
import io.ktor.http.isSuccess
import io.ktor.http.path
import io.ktor.serialization.JsonConvertException
import java.io.IOException
import kotlinx.serialization.MissingFieldException

internal class UriSessionApiClient(
    private val authenticatedHttpClient: DefaultHttpClient,
    private val conf: UriSessionTokenConf,
) {
    suspend fun getUriSessionToken(): Either<HttpClientError, String> {
        // Only the request itself maps I/O failures to a network error
        val response = try {
            authenticatedHttpClient.request {
                method = HttpMethod.Get
                url {
                    protocol = URLProtocol.HTTPS
                    host = conf.host
                    path("/rest/app/private/authRedirectToken")
                }

                // Both calls append to the Accept header, so the request offers any type as well
                // as JSON.
                accept(ContentType.Any)
                accept(ContentType.Application.Json)
            }
        } catch (e: IOException) {
            return HttpClientError.NetworkError.left()
        }

        // A non-2xx status skips parsing and keeps only the numeric code; for example, a 401
        // becomes HttpError(401).
        return if (response.status.isSuccess()) {
            try {
                // Only the three caught exceptions become DeserializationError, so any other
                // failure from body() reaches the caller.
                val token = response.body<RedirectToken>()
                token.token.right()
            } catch (e: NoTransformationFoundException) {
                HttpClientError.DeserializationError(e).left()
            } catch (e: MissingFieldException) {
                HttpClientError.DeserializationError(e).left()
            } catch (e: JsonConvertException) {
                HttpClientError.DeserializationError(e).left()
            }
        } else {
            HttpClientError.HttpError(response.status.value).left()
        }
    }
}
