/*
 * Drives the mail form: on creation it loads the mail subjects and the locally stored user
 * profile, then it records text and subject choices and sends the message. All state lives in one
 * MutableStateFlow and changes only through update with copy, so each change replaces the whole
 * state object. Sending reads the current profile, subject and text from that state, builds a
 * request, and stores the outcome as the new status. A subject must be selected before sendEmail
 * is called.
 */
package com.zentaro.feature_nfc.ui.models

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentaro.core_common.Utils
import com.zentaro.core_common.di.IoDispatcher
import com.zentaro.feature_nfc.analytics.GucciTagAnalyticsEvent
import com.zentaro.feature_nfc.analytics.GucciTagAnalyticsTracker
import com.zentaro.g9.data.remote.network.G9ByMailStatus
import com.zentaro.g9.data.remote.network.G9SendEmailParameters
import com.zentaro.g9.data.remote.network.models.G9SendByMailRequestModel
import com.zentaro.g9.domain.G9GetDataUseCase
import com.zentaro.g9.domain.G9SendEmailUsecase
import com.zentaro.gucciapp.composeElements.models.g9.MailSubject
import com.zentaro.gucciapp.composeElements.models.g9.UserTitle
import com.zentaro.gucciapp.core_language.di.AppCountry
import com.zentaro.gucciapp.core_language.di.AppLanguage
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.core.exceptions.UserNotFoundException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class G9ByMailViewModel @Inject constructor(
    private val g9SendEmailUsecase: G9SendEmailUsecase,
    private val g9GetDataUseCase: G9GetDataUseCase,
    private val analyticsTracker: GucciTagAnalyticsTracker,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @AppCountry private val country: String,
    @AppLanguage private val language: String,
) : ViewModel() {

    private val _uiState = MutableStateFlow(G9ByMailUiState())
    val uiState: StateFlow<G9ByMailUiState> = _uiState.asStateFlow()

    init {
        // Subjects load in the background on the IO dispatcher while the profile is read
        // synchronously, so the subjects may arrive after the profile.
        viewModelScope.launch(ioDispatcher) {
            getSubjects()
        }
        setUser()
    }

    fun setMailContent(mailContent: String) {
        _uiState.update { it.copy(mailContent = mailContent) }
    }

    fun sendEmail(context: Context) {
        // The status switches to SENDING before the coroutine starts, so the UI reflects it at
        // once.
        setMailStatus(G9ByMailStatus.SENDING)
        viewModelScope.launch(ioDispatcher) {
            // Falls back to UserTitle.N when there is no profile or when its title matches no
            // UserTitle.
            val title =
                UserTitle.getFromValue(uiState.value.userProfile?.title)?.rawValue
                    ?: UserTitle.N.rawValue
            // Missing profile fields become empty strings, except the phone number, which stays
            // null.
            val email = uiState.value.userProfile?.email ?: ""
            val firstName = uiState.value.userProfile?.firstName ?: ""
            val lastName = uiState.value.userProfile?.lastName ?: ""
            val phoneNumber = uiState.value.userProfile?.phone
            // Requires a selected subject; with none, the !! throws here, outside the try below.
            val subjectKey = uiState.value.selectedSubject!!.key

            val request =
                G9SendByMailRequestModel(
                    email,
                    "Inquiries about Gucci website or online purchases",
                    "1_inquiries_us",
                    firstName,
                    lastName,
                    country,
                    enrichEmailContent(context, uiState.value.mailContent),
                    null,
                    phoneNumber,
                    country,
                    "Client Services",
                    "",
                    subjectKey,
                    title
                )
            val parameters =
                G9SendEmailParameters(
                    host = "mail-gateway.example",
                    basepath = "prd-app-proxy",
                    country = country,
                    language = language,
                    body = request
                )
            // Any exception from the use case becomes ERROR; otherwise the status returned by the
            // use case is kept.
            val status = try {
                g9SendEmailUsecase.invoke(parameters)
            } catch (e: Exception) {
                G9ByMailStatus.ERROR
            }
            // The sent event is tracked whether the send succeeded or failed.
            logAnalyticsEvent(GucciTagAnalyticsEvent.EmailSentAction)
            setMailStatus(status)
        }
    }

    private fun setUser() {
        // A missing local user is not an error: the profile becomes null, and sending then falls
        // back to empty fields.
        try {
            _uiState.update {
                it.copy(userProfile = MyAccountUtils.shared.getUserProfileFromLocal())
            }
        } catch (e: UserNotFoundException) {
            _uiState.update {
                it.copy(userProfile = null)
            }
        }
    }

    private fun setMailStatus(status: G9ByMailStatus) {
        _uiState.update {
            it.copy(status = status)
        }
    }

    fun selectSubject(subject: MailSubject) {
        _uiState.update {
            it.copy(selectedSubject = subject)
        }
    }

    private suspend fun getSubjects() {
        // Each key/value entry from the use case becomes one MailSubject with that key and value.
        val mailSubjects = g9GetDataUseCase.getMailSubjects(language, country)
        val list = mailSubjects.map {
            MailSubject(it.key, it.value)
        }
        _uiState.update {
            it.copy(subjects = list)
        }
    }

    private fun enrichEmailContent(context: Context, body: String) =
        "$body -- Operating System: Android -- App Version: ${Utils.getVersion(context)} @NFC_ISSUE"

    private fun logAnalyticsEvent(event: GucciTagAnalyticsEvent) {
        analyticsTracker.track(event)
    }
}
