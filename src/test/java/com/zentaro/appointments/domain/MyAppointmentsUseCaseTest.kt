/*
 * Fetches appointments through MyAppointmentsUseCase from one recorded reply, then checks the
 * parsed store and start time and the country that was sent.
 */
package com.zentaro.appointments.domain

import com.zentaro.KoinFactory
import com.zentaro.KmpTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class MyAppointmentsUseCaseTest : KmpTest() {

    @Test
    fun appointmentsOfTheCountry() {
        reply("/public-api.shop.example/v1/appointments", """{"country":"IT","language":"en","appointments":[{
            "storeName":"Milano","appointmentStatus":"CONFIRMED","appointmentType":"visit","appointmentDate":"d",
            "appointmentStartTime":"s","appointmentEndTime":"e","appointmentStartTimeFormatted":"10:00",
            "appointmentEndTimeFormatted":"11:00","storeAddress":{"country":"IT","language":"en","addressLine1":"Via",
            "addressNum":"1","city":"Milano","state":"MI","postalCode":"1","countryName":"Italy"}}]}""")

        val appointments = runBlocking { KoinFactory.get<MyAppointmentsUseCase>().getMyAppointments("IT", "en") }

        // Only the store name and the formatted start time of the single appointment are compared;
        // the other fields are not checked.
        assertEquals(listOf("Milano" to "10:00"), appointments.appointments.map { it.storeName to it.appointmentStartTimeFormatted })
        // Replies are matched without the query, so the country parameter has to be checked on the
        // recorded request itself.
        assertEquals("IT", taken().requestUrl!!.queryParameter("country"))
    }
}
