/*
 * Immutable snapshot of the mail screen: order and product context, subject choices and pick,
 * typed text, loading flag and send status, starting at WRITING.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.g9mail

import com.zentaro.g9.data.remote.network.G9ByMailStatus
import com.zentaro.gucciapp.composeElements.models.g9.MailSubject

data class G9ByMailUiState(
    val orderId: String? = null,
    val productSku: String? = null,
    val subjects: List<MailSubject> = emptyList(),
    val mailContent: String = "",
    val selectedSubject: MailSubject? = null,
    val isLoading : Boolean = false,
    val status : G9ByMailStatus = G9ByMailStatus.WRITING,

)
