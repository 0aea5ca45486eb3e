/*
 * Unwraps the repository's Either for callers that expect exceptions. A Right returns its model,
 * and any Left is thrown as a bare Exception that drops the specific HttpClientError.
 */
package com.zentaro.appointments.domain

import arrow.core.Either
import com.zentaro.appointments.data.model.MyAppointmentsDataModel

class MyAppointmentsUseCase(
    private val myAppointmentsRepository: MyAppointmentsRepository,
) {
    @Throws(Exception::class)
    suspend fun getMyAppointments(country: String, language: String): MyAppointmentsDataModel {
        return when (val either = myAppointmentsRepository.getMyAppointments(country, language)) {
            // Any repository error is surfaced as a plain exception
            is Either.Left -> throw Exception()
            is Either.Right -> either.value
        }
    }
}
