/*
 * Backs a screen where a signed-in user writes an email about an order or product. All screen data
 * lives in one G9ByMailUiState inside a StateFlow, and each setter replaces it with an updated
 * copy. The expected order of calls is: set the order id and SKU, call getSubjects, let the user
 * pick a subject and type content, then call sendEmail. Sending merges the locally stored profile
 * with the current state into a request, runs it on the IO dispatcher, tracks an analytics event
 * and then stores the resulting status.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.g9mail

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zentaro.core_common.Utils
import com.zentaro.core_common.di.IoDispatcher
import com.zentaro.g9.data.remote.network.G9ByMailStatus
import com.zentaro.g9.data.remote.network.G9SendEmailParameters
import com.zentaro.g9.data.remote.network.models.G9SendByMailRequestModel
import com.zentaro.g9.domain.G9GetDataUseCase
import com.zentaro.g9.domain.G9SendEmailUsecase
import com.zentaro.gucciapp.composeElements.models.g9.MailSubject
import com.zentaro.gucciapp.composeElements.models.g9.UserTitle
import com.zentaro.gucciapp.core_language.di.AppCountry
import com.zentaro.gucciapp.core_language.di.AppLanguage
import com.zentaro.gucciapp.feature_myorders.analytics.MyOrdersAnalyticsEvent
import com.zentaro.gucciapp.feature_myorders.analytics.MyOrdersAnalyticsEventSource
import com.zentaro.gucciapp.feature_myorders.analytics.MyOrdersAnalyticsManager
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.core.RemoteConfig
import com.zentaro.gucciapp.legacy.data.models.UserProfileModel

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
    private val analyticsManager: MyOrdersAnalyticsManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @AppCountry private val country: String,
    @AppLanguage private val language: String,
) : ViewModel() {

    /**
     * Only this class writes the state; update applies each change atomically to the latest value,
     * so setters called from the UI and from the IO coroutine keep each other's fields.
     */
    private val _uiState = MutableStateFlow(G9ByMailUiState())
    val uiState: StateFlow<G9ByMailUiState> = _uiState.asStateFlow()

    private val isLoading
        get() = uiState.value.isLoading

    private fun setLoading(value: Boolean) {
        _uiState.update { it.copy(isLoading = value) }
    }

    fun selectSubject(subject: MailSubject) {
        _uiState.update {
            it.copy(selectedSubject = subject)
        }
    }

    /**
     * Reread from the shared local store on every access; sendEmail reads it once, so all request
     * fields come from the same profile.
     */
    val user: UserProfileModel
        get() = MyAccountUtils.shared.getUserProfileFromLocal()

    private fun setMailStatus(status: G9ByMailStatus) {
        _uiState.update {
            it.copy(status = status)
        }
    }

    fun setOrderId(orderId: String) {
        _uiState.update {
            it.copy(orderId = orderId)
        }
    }

    fun setProductSku(productSku: String) {
        _uiState.update {
            it.copy(productSku = productSku)
        }
    }

    fun setMailContent(mailContent: String) {
        _uiState.update {
            it.copy(mailContent = mailContent)
        }
    }

    /**
     * Status becomes SENDING synchronously, before the coroutine starts, so the screen shows it at
     * once. A subject must already be selected and the profile must have an email, since both are
     * read with non-null assertions.
     */
    fun sendEmail(context: Context) {
        setMailStatus(G9ByMailStatus.SENDING)
        viewModelScope.launch(ioDispatcher) {
            val profile = user
            // Building the request happens outside the try: only a failed send maps to ERROR.
            val parameters = G9SendEmailParameters(
                "app-proxy.example",
                "prd-app-proxy",
                country,
                language,
                G9SendByMailRequestModel(
                    profile.email!!,
                    "Inquiries about Acme website or online purchases",
                    "1_inquiries_us",
                    profile.firstName ?: "",
                    profile.lastName ?: "",
                    country,
                    enrichEmailContent(
                        context = context,
                        body = uiState.value.mailContent,
                        orderNumber = uiState.value.orderId
                    ),
                    uiState.value.orderId,
                    profile.phone,
                    country,
                    "Client Services",
                    "",
                    uiState.value.selectedSubject!!.key,
                    UserTitle.getFromValue(profile.title)?.rawValue
                        ?: UserTitle.N.rawValue
                )
            )
            // On success the status returned by the use case is kept; any exception becomes ERROR.
            val status = try {
                g9SendEmailUsecase(parameters)
            } catch (e: Exception) {
                G9ByMailStatus.ERROR
            }

            // Per-country remote flag, reported as the event's aiRecommendation value.
            val recommendationsEnabled = RemoteConfig.shared.areRecommendationsEnabled(country)
            val selectedSubject = uiState.value.selectedSubject!!
            // Tracked whatever the send outcome, and before the final status is published, so the
            // event is recorded before the screen leaves SENDING.
            sendAnalytics(
                MyOrdersAnalyticsEvent.EmailSentAction(
                    orderId = uiState.value.orderId,
                    productSku = uiState.value.productSku,
                    reasonWhyText = selectedSubject.value,
                    reasonWhyId = selectedSubject.key,
                    isRecommendationSuggested = recommendationsEnabled
                )
            )
            setMailStatus(status)
        }
    }

    /**
     * Appends device context to the user's text. For example, body "Hi", order "42" and app
     * version 1.2 give "Hi -- Operating System: Android -- App Version: 1.2 -- Order Id: 42"; with
     * no order id the last part is left off.
     */
    private fun enrichEmailContent(context: Context, body: String, orderNumber: String?): String {
        var text = "$body -- Operating System: Android -- App Version: ${Utils.getVersion(context)}"
        if (orderNumber != null) {
            text += " -- Order Id: $orderNumber"
        }
        return text
    }

    /**
     * Suspends in the caller's coroutine rather than viewModelScope. It passes the current
     * orderId, so setOrderId should run first; otherwise null is sent.
     */
    suspend fun getSubjects() {
        setLoading(true)
        try {
            val subjects = g9GetDataUseCase.getMailSubjects(
                language,
                country,
                uiState.value.orderId
            )
            // Remote entries are copied into MailSubject by key and value, and the result replaces any
            // earlier list instead of extending it.
            _uiState.update { state ->
                state.copy(
                    subjects = subjects.map { MailSubject(key = it.key, value = it.value) }.toList(),
                )
            }
        } finally {
            setLoading(false)
        }
    }

    private fun sendAnalytics(
        event: MyOrdersAnalyticsEvent,
        source: MyOrdersAnalyticsEventSource? = null,
    ) = analyticsManager.track(event, source)
}
