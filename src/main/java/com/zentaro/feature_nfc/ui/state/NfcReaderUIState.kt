/*
 * Holds the statuses of the G9 phone, email and WA entries, each starting at LOADING, plus an
 * optional time-availability description.
 */
package com.zentaro.feature_nfc.ui.state

import com.zentaro.core_common.enums.G9Status

data class NfcReaderUIState(
    val g9PhoneStatus: G9Status = G9Status.LOADING,
    val g9EmailStatus: G9Status = G9Status.LOADING,
    val g9WAStatus: G9Status = G9Status.LOADING,
    val timeAvailabilityDescription: String? = null,
)
