/*
 * Immutable state of the mail form, replaced with a fresh copy on every change.
 */
package com.zentaro.feature_nfc.ui.models

import com.zentaro.g9.data.remote.network.G9ByMailStatus
import com.zentaro.gucciapp.composeElements.models.g9.MailSubject
import com.zentaro.gucciapp.legacy.data.models.UserProfileModel

/**
 * Defaults describe a fresh form: no profile, empty text, no subjects, writing status.
 */
data class G9ByMailUiState(
    val userProfile: UserProfileModel? = null,
    val mailContent: String = "",
    val subjects: List<MailSubject> = emptyList(),
    val selectedSubject: MailSubject? = null,
    val isLoading: Boolean = false,
    val status: G9ByMailStatus = G9ByMailStatus.WRITING
)
