/*
 * Serializable container pairing a list of appointment records with one country and language.
 */
package com.zentaro.appointments.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MyAppointmentsDataModel constructor(
    val appointments: List<AppointmentDataModel>,
    val country: String,
    val language: String
)
