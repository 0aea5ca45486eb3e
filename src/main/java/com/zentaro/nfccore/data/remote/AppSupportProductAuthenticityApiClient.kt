/*
 * Fetches product authenticity details for a style code over HTTPS and reports the outcome as an
 * Either. The request goes to the configured host under the authenticity path, with language and
 * country query parameters and an optional EPC. I/O failures become a network error, non-2xx
 * statuses become an HTTP error carrying the code, and body parsing failures become a
 * deserialization error.
 */
package com.zentaro.nfccore.data.remote

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import co.touchlab.kermit.Logger

import com.zentaro.core.network.DefaultHttpClient
import com.zentaro.core.network.HttpClientError
import com.zentaro.environment.AppSupportConfiguration
import com.zentaro.nfccore.data.remote.model.ProductDataModel

import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.request.accept
import io.ktor.client.request.headers
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.http.path
import io.ktor.serialization.JsonConvertException

import java.io.IOException

import kotlinx.serialization.MissingFieldException

internal class AppSupportProductAuthenticityApiClient(
    private val client: DefaultHttpClient,
    internal val configuration: AppSupportConfiguration,
    private val logger: Logger
) : ProductAuthenticityApiClient {
    override suspend fun getProductDetails(
        styleCode: String,
        language: String,
        country: String,
        epc: String?
    ): Either<HttpClientError, ProductDataModel> {
        logger.d { "getProductDetails(styleCode = $styleCode, language = $language, country = $country, epc = $epc)" }
        // Only IOException is caught here; any other exception thrown by the client propagates to
        // the caller.
        val response = try {
            client.request {
                method = HttpMethod.Get
                url {
                    protocol = URLProtocol.HTTPS
                    host = configuration.host
                    // For example, style code "ABC" gives the path v2/authenticity/ABC.
                    path("$PRODUCT_DETAILS_BASE_PATH/$styleCode")

                    // A null or blank EPC is left out rather than sent empty, so the request then
                    // carries only the language and country parameters.
                    if (!epc.isNullOrBlank()) {
                        parameters.append(EPC, epc)
                    }
                    parameters.append(LANGUAGE_PARAM, language)
                    parameters.append(COUNTRY_PARAM, country)
                    headers {
                        accept(ContentType.Application.Json)
                        contentType(ContentType.Application.Json)
                    }
                }
            }
        } catch (e: IOException) {
            return HttpClientError.NetworkError.left()
        }

        // The status is checked before the body is parsed, so an error response body is never read
        // as product data.
        if (!response.status.isSuccess()) {
            return HttpClientError.HttpError(response.status.value).left()
        }

        // Each of the three parsing failures is wrapped the same way; other exceptions from body()
        // are not caught.
        return try {
            response.body<ProductDataModel>().right()
        } catch (e: NoTransformationFoundException) {
            HttpClientError.DeserializationError(e).left()
        } catch (e: MissingFieldException) {
            HttpClientError.DeserializationError(e).left()
        } catch (e: JsonConvertException) {
            HttpClientError.DeserializationError(e).left()
        }
    }

    companion object {
        const val PRODUCT_DETAILS_BASE_PATH = "v2/authenticity"
        const val LANGUAGE_PARAM = "language"
        const val COUNTRY_PARAM = "country"
        const val EPC = "epc"
    }
}
