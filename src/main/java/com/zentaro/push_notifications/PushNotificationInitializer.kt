/*
 * Sets up Marketing Cloud push at app start: gives the SDK the app, the notification icon and the
 * intent a tapped notification opens, then lets the integration set the profile and the geofence
 * filter and passes on the notification permission. That intent opens the app's activity: a
 * geofence push carries its store's JDA under GEOFENCE, which the activity opens as the store
 * page, and the push's utm_ keys are kept for the shop links opened afterwards.
 */
package com.zentaro.push_notifications

import android.content.Context
import android.content.Intent
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.zentaro.core_common.utm.UtmManager
import com.zentaro.push_notifications.remote.SalesforceMarketingCloudIntegration

class PushNotificationInitializer(
    private val context: Context,
    private val utmManager: UtmManager,
    private val activityClassName: String,
    private val salesforceMarketingCloudIntegration: SalesforceMarketingCloudIntegration,
) {
    /**
     * trackingEnabled is the consent to push tracking; the stand-in SDK tracks nothing, so it has
     * no switch for it.
     */
    fun initialize(trackingEnabled: Boolean, language: String, country: String, hasPermission: Boolean, iconResId: Int) {
        SFMCSdk.configure(context, iconResId, ::intentFor)
        salesforceMarketingCloudIntegration.onAppStartup(language, country, context)
        salesforceMarketingCloudIntegration.onPushNotificationPermissionChanged(hasPermission)
    }

    private fun intentFor(message: NotificationMessage): Intent {
        utmManager.edit {
            message.customKeys().filterKeys { it.startsWith("utm_") }.forEach { (key, value) -> addUtm(key, value) }
        }
        return Intent().setClassName(context, activityClassName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .apply {
                if (message.isGeoFence()) message.customKeys()["storeJDA"]?.let { putExtra("GEOFENCE", it) }
            }
    }
}
