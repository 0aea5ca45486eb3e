package com.zentaro.gucciapp.feature_myappointments.ui.models

/**
 * UI States for the My Appointments page
 *
 * @property isLoading isLoading true or false
 * @property hasError hasError true or false
 * @property appointmentsList:  List of [MyAppointment] items
 */
data class MyAppointmentsUIState(
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val appointmentsList:  List<MyAppointment>
)
