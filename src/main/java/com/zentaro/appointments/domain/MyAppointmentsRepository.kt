/*
 * Contract for fetching appointments by country and language, yielding either an HTTP client error
 * or the parsed model.
 */
package com.zentaro.appointments.domain

import arrow.core.Either
import com.zentaro.appointments.data.model.MyAppointmentsDataModel
import com.zentaro.core.network.HttpClientError

interface MyAppointmentsRepository {
    suspend fun getMyAppointments(country: String, language: String): Either<HttpClientError, MyAppointmentsDataModel>
}
