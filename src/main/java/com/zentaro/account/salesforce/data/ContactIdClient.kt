/*
 * Fetches the caller's contact id with an authenticated HTTPS GET and returns every expected
 * failure as an HttpClientError instead of throwing it. ContactIdConfiguration supplies the
 * request's host and path. The JSON response is decoded into ContactIdDataModel, and only its
 * contactId is returned.
 */
package com.zentaro.account.salesforce.data

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.zentaro.core.network.DefaultHttpClient
import com.zentaro.core.network.HttpClientError
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.request.accept
import io.ktor.client.request.headers
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLProtocol
import io.ktor.http.isSuccess
import io.ktor.http.path
import io.ktor.serialization.JsonConvertException
import java.io.IOException
import kotlinx.serialization.MissingFieldException

class ContactIdClient(
    private val authenticatedHttpClient: DefaultHttpClient,
    private val contactIdConfiguration: ContactIdConfiguration,
) {
    suspend fun getContactId(): Either<HttpClientError, String> {
        // The run block lets each failure branch exit early with return@run, so every outcome ends
        // up in one Either before the final map.
        val result: Either<HttpClientError, ContactIdDataModel> =
            run {
                val response: HttpResponse =
                    try {
                        authenticatedHttpClient.request {
                            method = HttpMethod.Get
                            url {
                                protocol = URLProtocol.HTTPS
                                host = contactIdConfiguration.host
                                path(contactIdConfiguration.path)
                            }
                            headers {
                                accept(ContentType.Application.Json)
                            }
                        }
                    } catch (e: IOException) {
                        return@run HttpClientError.NetworkError.left()
                    }

                // A status outside 200..299, such as 404, becomes HttpError(404), and the body is
                // never read.
                if (!response.status.isSuccess()) {
                    return@run HttpClientError.HttpError(response.status.value).left()
                }

                // Three decoding failures map to DeserializationError carrying the cause: no
                // converter for the content type, a missing required field, or a JSON conversion
                // error.
                try {
                    response.body<ContactIdDataModel>().right()
                } catch (e: NoTransformationFoundException) {
                    HttpClientError.DeserializationError(e).left()
                } catch (e: MissingFieldException) {
                    HttpClientError.DeserializationError(e).left()
                } catch (e: JsonConvertException) {
                    HttpClientError.DeserializationError(e).left()
                }
            }

        // A Right is reduced to its contact id string, and a Left error passes through unchanged.
        return result.map { it.contactId }
    }
}
