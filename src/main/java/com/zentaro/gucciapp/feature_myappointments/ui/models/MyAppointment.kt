package com.zentaro.gucciapp.feature_myappointments.ui.models

/**
 * Holder for the content of a MyAppointment card
 *
 * @property myAppointmentDate date of appointment
 * @property myAppointmentsStatus status of the appointment
 * @property myAppointmentType appointment type
 * @property storeName name of the store
 * @property storeAddress address of the store
 *
 */
data class MyAppointment (
    val myAppointmentDate: MyAppointmentDate,
    val myAppointmentsStatus: String,
    val myAppointmentType: String,
    val storeName: String,
    val storeAddress: String
)
