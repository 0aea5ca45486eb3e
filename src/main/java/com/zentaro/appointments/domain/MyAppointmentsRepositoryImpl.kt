/*
 * Fetches appointments over HTTPS from the configured host and turns each failure stage into an
 * HttpClientError instead of throwing. The request uses a fixed path plus country and language
 * query parameters. Outcomes are then checked in order: I/O failure, a status outside the success
 * range, and body deserialization failure. Only a successful decode yields Right.
 */
package com.zentaro.appointments.domain

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.zentaro.appointments.data.model.MyAppointmentsDataModel
import com.zentaro.core.network.DefaultHttpClient
import com.zentaro.core.network.HttpClientError
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.URLProtocol
import io.ktor.http.isSuccess
import io.ktor.http.path
import io.ktor.serialization.JsonConvertException
import kotlinx.serialization.MissingFieldException
import java.io.IOException

class MyAppointmentsRepositoryImpl(
    private val authenticatedHttpClient: DefaultHttpClient,
    private val params: MyAppointmentsParameters,
) : MyAppointmentsRepository {

    override suspend fun getMyAppointments(
        country: String,
        language: String,
    ): Either<HttpClientError, MyAppointmentsDataModel> {
        // Only IOException is caught here, so any other exception from the request reaches the
        // caller.
        val response = try {
            authenticatedHttpClient.request {
                method = HttpMethod.Get
                url {
                    protocol = URLProtocol.HTTPS
                    host = params.host
                    path(PATH)
                }
                parameter(COUNTRY_PARAM, country)
                parameter(LANGUAGE_PARAM, language)
            }
        } catch (e: IOException) {
            return HttpClientError.NetworkError.left()
        }

        // Status is checked before the body is read, so an error response is never parsed as the
        // model; for example, a 404 becomes HttpError(404).
        if (!response.status.isSuccess()) {
            return HttpClientError.HttpError(response.status.value).left()
        }

        // All three decoding exception types map to the same DeserializationError, which carries
        // the cause.
        return try {
            response.body<MyAppointmentsDataModel>().right()
        } catch (e: NoTransformationFoundException) {
            HttpClientError.DeserializationError(e).left()
        } catch (e: MissingFieldException) {
            HttpClientError.DeserializationError(e).left()
        } catch (e: JsonConvertException) {
            HttpClientError.DeserializationError(e).left()
        }
    }

    companion object {
        const val PATH = "v1/appointments"
        const val COUNTRY_PARAM = "country"
        const val LANGUAGE_PARAM = "language"
    }
}
