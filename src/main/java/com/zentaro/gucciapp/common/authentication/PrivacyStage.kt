/*
 * Runs the consent SDK as a pipeline stage and returns the user's consent choice. It first starts
 * the SDK and learns whether a banner is due. When one is due, or when forceOneTrust is set, it
 * shows the banner or preference center, waits for a consent event and stores that status's name
 * in shared preferences. Otherwise it returns the last stored status, or REJECTED_ALL when none
 * was stored, so an answer given on one run carries over to later runs.
 */
package com.zentaro.gucciapp.common.authentication

import androidx.appcompat.app.AppCompatActivity
import com.zentaro.core_common.resumeIfActive
import com.zentaro.gucciapp.core_language.Language
import com.zentaro.gucciapp.utils.extensions.sharedPreferences
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTEventListener
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine

class PrivacyStage(
    private val activity: AppCompatActivity,
    private val forceOneTrust: Boolean = false,
    private val showPreferences: Boolean = false,
    private val oneTrustSdk: OTPublishersHeadlessSDK
) : PipelineStage<OneTrustStatus> {
    /**
     * Holds the single LAST_ONETRUST_VALUE entry written and read by run.
     */
    private val sharedPreferences = activity.sharedPreferences(PRIVACY_STAGE_SHARED_PREFS)

    override suspend fun run(): OneTrustStatus {
        val shouldShowDialog = startOneTrustSdk()

        // Example: the banner is due, the user taps accept all, and "ACCEPTED_ALL" is saved; on a
        // later run with no banner, valueOf turns that string back into ACCEPTED_ALL. An empty or
        // absent entry becomes null and falls through to REJECTED_ALL. The stored string must be
        // one of the enum's names.
        return if (shouldShowDialog || forceOneTrust) oneTrustSdk.openUI(showPreferences, activity).apply {
            sharedPreferences.edit().putString(LAST_ONETRUST_VALUE, this.name).apply()
        } else sharedPreferences.getString(LAST_ONETRUST_VALUE, "")?.takeUnless { it.isEmpty() }?.let { OneTrustStatus.valueOf(it) }
            ?: OneTrustStatus.REJECTED_ALL
    }

    /**
     * Turns the SDK's callback start into a suspend call that is resumed from whichever callback
     * fires. A failed start yields false, so run uses the stored status unless forceOneTrust is
     * set.
     */
    private suspend fun startOneTrustSdk(): Boolean = suspendCoroutine { continuation ->
        val language = Language.getLanguage(activity).lowercase()

        // The language comes from the app's language setting, lower-cased.
        oneTrustSdk.startSDK(
            "cdn.cookielaw.org",
            "ONETRUST_APP_ID_PLACEHOLDER",
            language,
            null,
            object : OTCallback {
                // shouldShowBanner is asked only after a successful start, when the SDK has its
                // data.
                override fun onSuccess(otSuccessResponse: OTResponse) {
                    continuation.resume(
                        oneTrustSdk.shouldShowBanner()
                    )
                }

                override fun onFailure(otErrorResponse: OTResponse) {
                    continuation.resume(false)
                }
            })
    }

    /**
     * Registers the listener before the UI opens so that no event is missed. Each consent event
     * maps to a status. Every resume goes through resumeIfActive rather than resume, because more
     * than one event can fire in one session, such as a banner button followed by onHideBanner.
     */
    private suspend fun OTPublishersHeadlessSDK.openUI(
        showPreferences: Boolean,
        activity: AppCompatActivity
    ): OneTrustStatus =
        suspendCancellableCoroutine { continuation ->
            addEventListener(
                object : OTEventListener() {
                    override fun onBannerClickedRejectAll() {
                        continuation.resumeIfActive(OneTrustStatus.REJECTED_ALL)
                    }

                    override fun onBannerClickedAcceptAll() {
                        continuation.resumeIfActive(OneTrustStatus.ACCEPTED_ALL)
                    }

                    override fun onShowBanner(otUIDisplayReason: OTUIDisplayReason?) {}
                    // A banner closed without an accept or reject event yields CONFIRM_CHOICES.
                    override fun onHideBanner() {
                        continuation.resumeIfActive(OneTrustStatus.CONFIRM_CHOICES)
                    }

                    override fun onShowPreferenceCenter(otUIDisplayReason: OTUIDisplayReason?) {}
                    override fun onHidePreferenceCenter() {}
                    override fun onPreferenceCenterConfirmChoices() {
                        continuation.resumeIfActive(OneTrustStatus.CONFIRM_CHOICES)
                    }

                    override fun onPreferenceCenterRejectAll() {
                        continuation.resumeIfActive(OneTrustStatus.REJECTED_ALL)
                    }

                    override fun onPreferenceCenterAcceptAll() {
                        continuation.resumeIfActive(OneTrustStatus.ACCEPTED_ALL)
                    }

                    override fun onVendorConfirmChoices() {}
                    override fun onVendorListVendorConsentChanged(
                        vendorId: String,
                        consentStatus: Int
                    ) {
                    }

                    override fun onPreferenceCenterPurposeConsentChanged(
                        categoryId: String,
                        consentStatus: Int
                    ) {
                    }

                    override fun onPreferenceCenterPurposeLegitimateInterestChanged(
                        categoryId: String,
                        liStatus: Int
                    ) {
                    }

                    override fun onVendorListVendorLegitimateInterestChanged(
                        vendorId: String,
                        consentStatus: Int
                    ) {
                    }

                    override fun allSDKViewsDismissed(closeSource: String?) {}
                    override fun onShowVendorList() {}
                    override fun onHideVendorList() {}
                }
            )

            // Opening the SDK's views is UI work, but this coroutine may be resumed off the main
            // thread.
            activity.runOnUiThread {
                if (showPreferences) this@openUI.showPreferenceCenterUI(activity)
                else this@openUI.showBannerUI(activity)
            }
        }

    /**
     * Holds the preferences file name and the key under which the last status name is kept.
     */
    companion object {
        const val PRIVACY_STAGE_SHARED_PREFS = "PRIVACY_STAGE_SHARED_PREFS"
        const val LAST_ONETRUST_VALUE = "LAST_ONETRUST_VALUE"
    }
}
