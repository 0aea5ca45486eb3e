/*
 * Holds the state and actions for an NFC reader screen. It fetches contact channels on the IO
 * dispatcher, publishes whether each one is available through a StateFlow, and offers handlers
 * that open the phone dialer, a WhatsApp link, a mail route or a web page. getG9Data caches the
 * fetched channels in g9Channels. Because of that, callSupport, openWAFunctionIfAvailable and
 * onEmailUsPressedIfAvailable only find a channel once that fetch has finished; before it they
 * dial an empty number, do nothing or return null. Onboarding completion is stored through
 * LocalStorage, and URLs are built from the injected country and language.
 */
package com.zentaro.feature_nfc.ui.models

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zentaro.core_common.Utils
import com.zentaro.core_common.di.IoDispatcher
import com.zentaro.core_common.enums.G9Status
import com.zentaro.core_remoteconfig.g9.G9EnquiresEnabled
import com.zentaro.feature_nfc.analytics.GucciTagAnalyticsEvent
import com.zentaro.feature_nfc.analytics.GucciTagAnalyticsTracker
import com.zentaro.feature_nfc.storage.LocalStorage
import com.zentaro.feature_nfc.ui.screens.destinations.G9ByMailRouteDestination
import com.zentaro.feature_nfc.ui.state.NfcReaderUIState
import com.zentaro.g9.domain.ChannelType
import com.zentaro.g9.domain.G9GetDataUseCase
import com.zentaro.g9.domain.models.G9Channels
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.core_language.di.AppCountry
import com.zentaro.gucciapp.core_language.di.AppLanguage
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.core.RemoteConfig
import com.zentaro.utils.extensions.getLanguageForGucciCom
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import com.zentaro.gucciapp.legacy.utils.Utils as LegacyUtils

@HiltViewModel
class NfcReaderViewModel @Inject constructor(
    private val getDataUseCase: G9GetDataUseCase,
    myAccountUtils: MyAccountUtils,
    private val localStorage: LocalStorage,
    @AppCountry private val country: String,
    @AppLanguage private val language: String,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val g9EnquiresEnabled: G9EnquiresEnabled,
    private val remoteConfig: RemoteConfig,
    private val analyticsTracker: GucciTagAnalyticsTracker
) : ViewModel() {

    /**
     * Null until getG9Data stores a result, and stays null when the use case returns null. It is
     * written from the IO dispatcher and read by handlers that the UI triggers.
     */
    private var g9Channels: G9Channels? = null

    private val _uiState = MutableStateFlow(NfcReaderUIState())

    /**
     * Read once at construction, so a login made while this view model is alive is not seen by
     * onEmailUsPressedIfAvailable.
     */
    private val isUserLoggedIn: Boolean = myAccountUtils.userIsLogged

    fun isGucciTagSimpleOnBoardingEnabled() = remoteConfig.isGucciTagSimpleOnBoardingEnabled()

    fun isG9Enabled() = g9EnquiresEnabled.isEnabled()

    val uiState: StateFlow<NfcReaderUIState> = _uiState.asStateFlow()

    fun isChineseLanguage() = language == "zh"

    fun openContactUsWebPage(context: Context) {
        val url =
            "https://www.zentaro.com/$country/${language.getLanguageForGucciCom(country)}/st/contact-us"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context.startActivity(intent)
    }

    fun getG9Data() {
        viewModelScope.launch(ioDispatcher) {
            // With the remote flag off, all three statuses become NOT_AVAILABLE and no fetch is
            // made, so g9Channels keeps its earlier value.
            if (!g9EnquiresEnabled.isEnabled()) {
                _uiState.update {
                    it.copy(
                        g9PhoneStatus = G9Status.NOT_AVAILABLE,
                        g9EmailStatus = G9Status.NOT_AVAILABLE,
                        g9WAStatus = G9Status.NOT_AVAILABLE,
                    )
                }
                return@launch
            }
            // Assigned before the null check, so a null result also clears channels cached by an
            // earlier call.
            val channels = getDataUseCase(language, country)
            g9Channels = channels
            if (channels == null) {
                _uiState.update {
                    it.copy(
                        g9PhoneStatus = G9Status.NOT_AVAILABLE,
                        g9EmailStatus = G9Status.NOT_AVAILABLE,
                        g9WAStatus = G9Status.NOT_AVAILABLE
                    )
                }
                return@launch
            }
            val phone = channels.phone
            val mail = channels.mail
            val whatsApp = channels.whatsApp

            // Each present channel sets only its own status to AVAILABLE. Absent channels keep the
            // status the state already held; this branch never resets them.
            phone?.let { phoneChannel ->
                _uiState.update { current ->
                    current.copy(
                        g9PhoneStatus = G9Status.AVAILABLE,
                        timeAvailabilityDescription = phoneChannel.description
                    )
                }
            }
            mail?.let {
                _uiState.update { current -> current.copy(g9EmailStatus = G9Status.AVAILABLE) }
            }
            whatsApp?.let {
                _uiState.update { current -> current.copy(g9WAStatus = G9Status.AVAILABLE) }
            }
        }
    }

    fun getOnBoardingState() =
        localStorage.getBoolean(GUCCI_TAG_ONBOARDING_STATE)

    /**
     * Marks onboarding as done only when the simple onboarding flag is off. With the flag on
     * nothing is written, so getOnBoardingState keeps returning whatever was stored before.
     */
    fun saveOnBoardingStateAsDoneIfActive() {
        Log.d(TAG, "saveOnBoardingStateAsDoneIfActive()")
        if (!isGucciTagSimpleOnBoardingEnabled()) {
            localStorage.saveBoolean(GUCCI_TAG_ONBOARDING_STATE, true)
        }
    }

    fun getNfcLandingPagePrivacyPolicyUrl(): String {
        // Replaces the literal "$country" and "$lang" placeholders in the template with lowercased
        // codes. For example, country "IT" and language "EN" insert "it" and "en".
        val rawUrl: String = getRemoteLocalized("nfc_privacy_policy_url")
        return rawUrl
            .replace("\$country", country.lowercase(Locale.ROOT))
            .replace("\$lang", language.lowercase(Locale.ROOT))
    }

    fun logAnalyticsEvent(event: GucciTagAnalyticsEvent) {
        analyticsTracker.track(event)
    }

    fun callSupport(context: Context) {
        logAnalyticsEvent(GucciTagAnalyticsEvent.ContactUsLinkAction)
        // If there is no phone channel, or its type is not ChannelType.Phone, an empty string is
        // passed to the dialer. The analytics event above is logged in every case.
        val phoneType = g9Channels?.phone?.type as? ChannelType.Phone
        Utils.openPhoneDial(context, phoneType?.phoneNumber ?: "")
    }

    fun openWAFunctionIfAvailable(context: Context) {
        g9Channels?.whatsApp?.let {
            logAnalyticsEvent(GucciTagAnalyticsEvent.CallUsG9WhatsappLinkAction)
            openWALink(context)
        }
    }

    /**
     * Returns a handler instead of acting at once. It is non-null only when the user was logged in
     * at construction and a mail channel is cached. Logging and navigation happen only when the
     * returned lambda is invoked.
     */
    fun onEmailUsPressedIfAvailable(navigator: DestinationsNavigator): (() -> Unit)? {
        if (!isUserLoggedIn)
            return null
        g9Channels?.mail?.let {
            return {
                logAnalyticsEvent(GucciTagAnalyticsEvent.EmailUsG9ByMailAction)
                navigator.navigate(G9ByMailRouteDestination())
            }
        }
        return null
    }

    private fun openWALink(context: Context) {
        // A type other than ChannelType.WhatsApp gives an empty URL.
        val whatsAppType = g9Channels?.whatsApp?.type as? ChannelType.WhatsApp
        val url = whatsAppType?.url ?: ""
        LegacyUtils.openExternalUrl(url, context)
    }

    companion object {
        /**
         * Public, so any other code using LocalStorage can read the same flag that
         * getOnBoardingState reads.
         */
        const val GUCCI_TAG_ONBOARDING_STATE = "gucci_tag_onboarding_state"
        private val TAG = NfcReaderViewModel::class.java.simpleName
    }

}
