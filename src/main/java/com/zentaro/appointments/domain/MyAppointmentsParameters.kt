/*
 * Holds the host name that appointment requests are sent to.
 */
package com.zentaro.appointments.domain

data class MyAppointmentsParameters(val host: String)
