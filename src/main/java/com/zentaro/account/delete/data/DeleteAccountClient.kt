/*
 * Sends three account-deletion requests over HTTPS, each to a host taken from the injected
 * configuration, and turns every outcome into an Either of HttpClientError or the raw response
 * body text. Each method builds its request and turns an IOException into a null response. It then
 * checks for that null, then for a non-success status, then reads the body, so the first failure
 * found decides the Left. All three share a private helper that sets the anonymization header. No
 * state is kept between calls, so they can be made in any order.
 */
package com.zentaro.account.delete.data

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import co.touchlab.kermit.Logger
import com.zentaro.account.delete.data.model.DeleteReason
import com.zentaro.core.network.DefaultHttpClient
import com.zentaro.core.network.HttpClientError
import com.zentaro.environment.DeleteAccountConfiguration
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.http.path
import io.ktor.serialization.JsonConvertException
import java.io.IOException
import kotlinx.serialization.MissingFieldException

/**
 * Holds no mutable state; hosts are read from configuration each time a request is built.
 */
public class DeleteAccountClient(
    private val authenticatedHttpClient: DefaultHttpClient,
    private val configuration: DeleteAccountConfiguration,
    private val logger: Logger,
) {
    public suspend fun deleteIdp(
        isAccountAnonymizationEnabledWorldwide: Boolean,
        email: String,
        language: String,
    ): Either<HttpClientError, String> {
        val response = try {
            authenticatedHttpClient.request {
                method = HttpMethod.Delete
                url {
                    protocol = URLProtocol.HTTPS
                    host = configuration.deleteIdpHost
                    path(email)
                }
                headers {
                    contentType(ContentType.Application.Json)
                    addAnonymizationHeader(isAccountAnonymizationEnabledWorldwide, language)
                    append(HttpHeaders.Accept, ACCEPT_HEADER_VALUES)
                }
            }
        } catch (e: IOException) {
            // Only I/O failures become a null response and so a NetworkError; any other exception
            // thrown by the request escapes the method.
            null
        }

        // Branch order matters: the null check comes first so the later branches can use response,
        // and the status check keeps an error body from ever being returned as a success.
        val resultStatus = when {
            response == null -> HttpClientError.NetworkError.left()
            // For example, a 404 reply yields HttpError(404) without the body being read.
            !response.status.isSuccess() -> HttpClientError.HttpError(response.status.value).left()
            else -> try {
                // The body is read as plain text; the three catches map conversion failures to
                // DeserializationError, while other exceptions propagate to the caller.
                response.body<String>().right()
            } catch (e: NoTransformationFoundException) {
                HttpClientError.DeserializationError(e).left()
            } catch (e: MissingFieldException) {
                HttpClientError.DeserializationError(e).left()
            } catch (e: JsonConvertException) {
                HttpClientError.DeserializationError(e).left()
            }
        }
        // Logs every input, including the email, together with the Either result at debug level.
        logger.d("deleteIdp(isAccountAnonymizationEnabledWorldwide: $isAccountAnonymizationEnabledWorldwide, email: $email, language: $language), resultStatus: $resultStatus")
        return resultStatus
    }

    /**
     * Posts the reason, wrapped in DeleteReason, as the request body to the fixed path
     * delete-account on the configured hybrid host.
     */
    public suspend fun deleteAccount(
        isAccountAnonymizationEnabledWorldwide: Boolean,
        reasonToDelete: String,
        language: String,
    ): Either<HttpClientError, String> {
        val response = try {
            authenticatedHttpClient.request {
                method = HttpMethod.Post
                url {
                    protocol = URLProtocol.HTTPS
                    host = configuration.deleteAccountHybrid
                    path("delete-account")
                }
                setBody(DeleteReason(reasonToDelete))
                headers {
                    contentType(ContentType.Application.Json)
                    addAnonymizationHeader(isAccountAnonymizationEnabledWorldwide, language)
                    append(HttpHeaders.Accept, ACCEPT_HEADER_VALUES)
                }
            }
        } catch (e: IOException) {
            null
        }

        val resultStatus = when {
            response == null -> HttpClientError.NetworkError.left()
            !response.status.isSuccess() -> HttpClientError.HttpError(response.status.value).left()
            else -> try {
                response.body<String>().right()
            } catch (e: NoTransformationFoundException) {
                HttpClientError.DeserializationError(e).left()
            } catch (e: MissingFieldException) {
                HttpClientError.DeserializationError(e).left()
            } catch (e: JsonConvertException) {
                HttpClientError.DeserializationError(e).left()
            }
        }
        logger.d("deleteAccount(isAccountAnonymizationEnabledWorldwide: $isAccountAnonymizationEnabledWorldwide, reasonToDelete: $reasonToDelete), resultStatus: $resultStatus")
        return resultStatus
    }

    /**
     * Unlike the other two calls, this one sends no body and no Accept header, and carries the
     * reason, country and language in custom x- headers.
     */
    public suspend fun deleteMe(
        isAccountAnonymizationEnabledWorldwide: Boolean,
        reasonToDelete: String,
        country: String,
        language: String,
    ): Either<HttpClientError, String> {
        val response = try {
            authenticatedHttpClient.request {
                method = HttpMethod.Delete
                url {
                    protocol = URLProtocol.HTTPS
                    host = configuration.deleteMeHost
                    path("me")
                }
                headers {
                    contentType(ContentType.Application.Json)
                    append("x-country", country)
                    append("x-language", language)
                    append("x-description", reasonToDelete)
                    addAnonymizationHeader(isAccountAnonymizationEnabledWorldwide, language)
                }
            }
        } catch (e: IOException) {
            null
        }

        val resultStatus = when {
            // Maps outcomes exactly as the other two methods do, so callers can handle all three
            // results the same way.
            response == null -> HttpClientError.NetworkError.left()
            !response.status.isSuccess() -> HttpClientError.HttpError(response.status.value).left()
            else -> try {
                response.body<String>().right()
            } catch (e: NoTransformationFoundException) {
                HttpClientError.DeserializationError(e).left()
            } catch (e: MissingFieldException) {
                HttpClientError.DeserializationError(e).left()
            } catch (e: JsonConvertException) {
                HttpClientError.DeserializationError(e).left()
            }
        }
        logger.d("deleteMe(isAccountAnonymizationEnabledWorldwide: $isAccountAnonymizationEnabledWorldwide, reasonToDelete : $reasonToDelete, country: $country, language: $language), resultStatus: $resultStatus")
        return resultStatus
    }

    // Anonymization is requested when enabled worldwide, or always for English-language requests.
    private fun HeadersBuilder.addAnonymizationHeader(
        isAccountAnonymizationEnabledWorldwide: Boolean,
        language: String,
    ) {
        // Matches any language value beginning with en regardless of case, so "en", "EN" and
        // "en-GB" count as English, while "fr" or an empty string do not.
        val isLanguageEnglish = language.startsWith("en", ignoreCase = true)
        // The header value is always the text true or false: with the flag false, "fr-FR" gives
        // "false" and "en-US" gives "true"; with the flag true, every language gives "true".
        append("anonymization-requested", (isAccountAnonymizationEnabledWorldwide || isLanguageEnglish).toString())
    }

    private companion object {
        /**
         * Accepts any media type in the reply, since the body is only ever read as a String.
         */
        private const val ACCEPT_HEADER_VALUES = "*/*"
    }
}
