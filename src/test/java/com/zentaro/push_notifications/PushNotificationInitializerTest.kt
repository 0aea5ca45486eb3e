/*
 * Checks, under Robolectric, that PushNotificationInitializer.initialize configures the Marketing
 * Cloud SDK. It expects the given notification icon, a guest profile holding the app language and
 * country, push off when hasPermission is false, and a launch intent for geofence messages. The
 * integration is built on the same application context, and the intent provider is read from
 * SFMCSdk after initialize has run.
 */
package com.zentaro.push_notifications

import android.app.Application
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.zentaro.core_common.utm.UtmManager
import com.zentaro.push_notifications.analytics.GeoPushSMFCAnalyticsTracker
import com.zentaro.push_notifications.remote.SalesforceMarketingCloudIntegration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushNotificationInitializerTest {

    @Test
    fun setUpGivesTheSdkAGuestProfileAndAGeofencePushOpensItsStore() {
        val context = RuntimeEnvironment.getApplication()
        val integration = SalesforceMarketingCloudIntegration(context, GeoPushSMFCAnalyticsTracker(context))
        val push = PushNotificationInitializer(context, UtmManager(), "com.zentaro.gucciapp.MainActivity", integration)

        push.initialize(trackingEnabled = true, language = "en", country = "it", hasPermission = false, iconResId = 7)
        // These start values differ from the expected ones, so the assertions fail if the
        // requestSdk callback has not run before them.
        var attributes = emptyMap<String, String>()
        var pushEnabled = true
        SFMCSdk.requestSdk { sdk ->
            attributes = sdk.identity.profileAttributes()
            sdk.mp { pushEnabled = it.pushMessageManager.isPushEnabled }
        }
        // Both the provider and the intent it returns are nullable. A geofence message is expected
        // to open the given main activity, with its storeJDA value under the GEOFENCE extra.
        val intent = SFMCSdk.launchIntentProvider!!(
            NotificationMessage("t", "a", NotificationMessage.Trigger.GEOFENCE, mapOf("storeJDA" to "123"))
        )!!

        assertEquals(7, SFMCSdk.notificationIcon)
        assertEquals("en" to "it", attributes["App_Language"] to attributes["App_Country"])
        assertTrue(attributes.getValue("SubscriberKey").startsWith("ANON-"))
        assertEquals(false, pushEnabled)
        assertEquals("com.zentaro.gucciapp.MainActivity", intent.component!!.className)
        assertEquals("123", intent.getStringExtra("GEOFENCE"))
    }
}
