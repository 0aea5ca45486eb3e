/*
 * Wraps an HTTP client to make two HTTPS calls, one posting a contact email and one fetching
 * country data, and returns every outcome as an Either instead of throwing. Both methods follow
 * the same path. They build and send the request, and an IOException becomes NetworkError. A
 * non-success status becomes HttpError with its code. Otherwise the body is decoded, and the three
 * listed decoding exceptions become DeserializationError, while any other exception reaches the
 * caller.
 */
package com.zentaro.g9.data.remote.network

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.zentaro.core.network.DefaultHttpClient
import com.zentaro.core.network.HttpClientError
import com.zentaro.g9.data.remote.network.models.G9DataModel
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.http.path
import io.ktor.serialization.JsonConvertException
import java.io.IOException
import kotlinx.serialization.MissingFieldException

class G9ApiClient(
    private val client: DefaultHttpClient
) {

    suspend fun sendEmail(parameter: G9SendEmailParameters): Either<HttpClientError, Unit> {
        val response = try {
            client.request {
                method = HttpMethod.Post
                url {
                    protocol = URLProtocol.HTTPS
                    host = parameter.host
                    // Country and language are lowercased into the path, so "IT" and "EN" give
                    // /contact-email/it/en/ajax/Contact/emailus.
                    path("/contact-email/${parameter.country.lowercase()}/${parameter.language.lowercase()}/ajax/Contact/emailus")
                }
                contentType(ContentType.Application.Json)
                setBody(parameter.body)
            }
        } catch (exception: IOException) {
            return HttpClientError.NetworkError.left()
        }

        // Checked before decoding so an error response body is never parsed; a 404 yields
        // HttpError(404).
        if (!response.status.isSuccess())
            return HttpClientError.HttpError(response.status.value).left()

        return try {
            // The body is read as Unit, so success carries no data; a failure while reading it is
            // mapped as in getData.
            response.body<Unit>().right()
        } catch (exception: NoTransformationFoundException) {
            HttpClientError.DeserializationError(exception).left()
        } catch (exception: MissingFieldException) {
            HttpClientError.DeserializationError(exception).left()
        } catch (exception: JsonConvertException) {
            HttpClientError.DeserializationError(exception).left()
        }
    }

    suspend fun getData(language: String, country: String): Either<HttpClientError, G9DataModel> {
        val response = try {
            client.request {
                method = HttpMethod.Get
                // GB is the one code whose path segment differs from the code itself: "gb" or "GB"
                // becomes "uk", while "FR" becomes "fr".
                val urlCountry = if (country.uppercase() == "GB") "uk" else country.lowercase()
                url {
                    protocol = URLProtocol.HTTPS
                    host = "www.shop.example"
                    path("$urlCountry/${language.lowercase()}/ajax/clientservices/country")
                }
                // The query keeps the uppercased original code, so GB sends countryCode=GB even
                // though the path uses uk.
                parameter("countryCode", country.uppercase())
                contentType(ContentType.Application.Json)
            }
        } catch (exception: IOException) {
            return HttpClientError.NetworkError.left()
        }

        if (!response.status.isSuccess())
            return HttpClientError.HttpError(response.status.value).left()

        return try {
            response.body<G9DataModel>().right()
        } catch (exception: NoTransformationFoundException) {
            HttpClientError.DeserializationError(exception).left()
        } catch (exception: MissingFieldException) {
            HttpClientError.DeserializationError(exception).left()
        } catch (exception: JsonConvertException) {
            HttpClientError.DeserializationError(exception).left()
        }

    }

}
