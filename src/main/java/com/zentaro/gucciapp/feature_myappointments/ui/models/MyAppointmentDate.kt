package com.zentaro.gucciapp.feature_myappointments.ui.models

/**
 * Holder for the date content of a MyAppointment card.
 *
 * @property monthDate Month date
 * @property month Month
 * @property weekDay Week day
 * @property weekTimeAvailability Time of the appointment
 */
data class MyAppointmentDate(
    val monthDate: String,
    val month: String,
    val weekDay: String,
    val weekTimeAvailability: String
)
