/*
 * Carries one appointment's store name, status, type, date, raw and formatted start and end times,
 * and store address.
 */
package com.zentaro.appointments.data.model

import kotlinx.serialization.Serializable

/**
 * Every property is non-null with no default, so decoding input that lacks any field fails.
 */
@Serializable
data class AppointmentDataModel(
    val storeName: String,
    val appointmentStatus: String,
    val appointmentType: String,
    val appointmentDate: String,
    val appointmentStartTime: String,
    val appointmentEndTime: String,
    val appointmentStartTimeFormatted: String,
    val appointmentEndTimeFormatted: String,
    val storeAddress: StoreAddress
) {

}
