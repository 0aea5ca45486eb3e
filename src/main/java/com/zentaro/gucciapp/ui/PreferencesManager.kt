/*
 * Runs the consent flow as a sequence of stages: privacy, then location, then notifications, each
 * awaited in turn inside one coroutine on the IO dispatcher. The privacy stage uses the injected
 * OneTrust SDK. Once it finishes, the current performance and functional cookie consent is read
 * back from that SDK and pushed into the shared analytics configuration. The location stage also
 * receives the Salesforce Marketing Cloud integration. The suspend functions can be called one by
 * one, but openOneTrustPreferences drives all three in order.
 */
package com.zentaro.gucciapp.ui

import android.content.Context
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.zentaro.gucciapp.common.authentication.LocationStage
import com.zentaro.gucciapp.common.authentication.NotificationStage
import com.zentaro.gucciapp.common.authentication.PrivacyStage
import com.zentaro.gucciapp.utils.AnalyticsUtils
import com.zentaro.gucciapp.utils.PermissionManager
import com.zentaro.gucciapp.utils.extensions.arePerformanceCookiesEnabled
import com.zentaro.gucciapp.utils.extensions.areFunctionalCookiesEnabled
import com.zentaro.push_notifications.remote.SalesforceMarketingCloudIntegration
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PreferencesManager @Inject constructor(
    private val oneTrustSdk: OTPublishersHeadlessSDK,
    private val salesforceMarketingCloudIntegration: SalesforceMarketingCloudIntegration
) {

    /**
     * Launched work runs on the IO dispatcher under this class's own Job, separate from any
     * activity lifecycle, and nothing here cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.IO + Job())

    fun openOneTrustPreferences(
        activity: AppCompatActivity,
        permissionManager: PermissionManager
    ) {
        scope.launch {
            // Both flags true force the OneTrust path and show the preferences screen, unlike the
            // default false values.
            setUpPrivacyPolicyPreferences(activity, true, true)
            setUpLocalizationPreferences(activity, permissionManager)
            setUpNotificationPreferences(permissionManager)
        }
    }

    suspend fun setUpLocalizationPreferences(
        context: Context,
        permissionManager: PermissionManager
    ) {
        LocationStage(context, permissionManager, salesforceMarketingCloudIntegration).run()
    }

    suspend fun setUpNotificationPreferences(
        permissionManager: PermissionManager
    ) {
        NotificationStage(permissionManager).run()
    }

    suspend fun setUpPrivacyPolicyPreferences(
        activity: AppCompatActivity,
        forceOneTrust: Boolean = false,
        showPreferences: Boolean = false
    ) {
        PrivacyStage(
            activity,
            forceOneTrust,
            showPreferences,
            oneTrustSdk
        ).run()
        // This runs only after the privacy stage returns, so the cookie states it reads include
        // any consent the user just gave.
        configureCookies()
    }

    private fun configureCookies() {
        val stateOfPerformanceCookie = oneTrustSdk.arePerformanceCookiesEnabled()
        val stateOfFunctionalCookie = oneTrustSdk.areFunctionalCookiesEnabled()
        AnalyticsUtils.shared.updateAnalytics(
            stateOfPerformanceCookie,
            stateOfFunctionalCookie
        )
        Log.d(
            TAG,
            "Performance Cookie:$stateOfPerformanceCookie Functional Cookie:$stateOfFunctionalCookie"
        )
    }

    companion object {
        const val TAG = "PreferencesManager"
    }
}
