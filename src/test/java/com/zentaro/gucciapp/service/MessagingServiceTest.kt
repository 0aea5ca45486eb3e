/*
 * Drives MessagingService through Robolectric with hand-built RemoteMessages carrying only a data
 * payload, and checks both ways a push can reach the user. While MainActivity is shown, a push
 * raises the in-app notification overlay, and its link button opens a WebViewFragment on the
 * push's newsLink and records a read on the server. With MainActivity.instance cleared, pushes
 * become system notifications instead. Tapping the one left shows that push's dialog in a freshly
 * launched MainActivity.
 */
package com.zentaro.gucciapp.service

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.zentaro.gucciapp.MainActivity
import com.zentaro.gucciapp.MainScreenTest
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.ui.web.WebViewFragment
import com.zentaro.push_notifications.NotificationModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * open, waitUntil, center, activity, main, app and server all come from MainScreenTest.
 */
class MessagingServiceTest : MainScreenTest() {

    @Test
    fun aPushShowsTheDialogAndItsCtaOpensTheContent() {
        // Showing MainActivity first is what sends the push below to the in-app overlay rather
        // than to a system notification.
        open()
        // read receipts are on where the remote translations say so (the stand-in's do)
        waitUntil { getRemoteLocalized("configuration_notification_log") == "true" }
        val link = "https://www.storefront.example/news"

        // The service is built through Robolectric so its onCreate runs, then onMessageReceived is
        // called directly with an id, the alert text and newsLink.
        Robolectric.buildService(MessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf("id" to "n1", "alert" to "A new drop", "newsLink" to link)).build()
        )
        waitUntil { activity.shown(R.id.notificationOverlay)?.view?.findViewById<TextView>(R.id.text)?.text?.toString() == "A new drop" }
        activity.shown(R.id.notificationOverlay)!!.requireView().findViewById<View>(R.id.linkButton).performClick()

        val web = center<WebViewFragment>()
        // Any argument whose value equals link passes, so the check does not depend on the
        // argument's key.
        assertTrue(web.requireArguments().let { args -> args.keySet().any { args.get(it) == link } })
        // Pressing the link button also hides the overlay.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.notificationOverlay).visibility)
        // the server's records last for the class: the other test's push may have posted its own read
        val reads = { server.records("notification-reads").filter { it["notificationId"].asString == "n1" } }
        // Waiting for at least one read and then asserting exactly one also catches a second read
        // posted for n1.
        waitUntil { reads().isNotEmpty() }
        assertEquals(1, reads().size)
    }

    @Test
    fun aSecondPushInTheBackgroundOpensItsOwnContent() {
        MainActivity.instance = null // no screen of the app is shown: pushes become system notifications
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        // n2 arrives after n1 on the same service instance.
        for ((id, alert) in listOf("n1" to "A new drop", "n2" to "Another drop"))
            service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf("id" to id, "alert" to alert)).build())

        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() requires the second push to leave only one notification, and its content
        // PendingIntent's saved intent is what a tap would launch.
        val tap = shadowOf(shadowOf(notifications).allNotifications.single().contentIntent).savedIntent
        assertEquals("n2", tap.getParcelableExtra<NotificationModel>(MessagingService.NOTIFICATION_EXTRA)!!.id)

        // the tap opens the app on n2's dialog; once closed, it stays closed when the user comes back from another screen
        open(); main.pause().stop().destroy()
        // main is reassigned so the lifecycle calls below drive the activity launched by the tap,
        // not the destroyed one.
        main = Robolectric.buildActivity(MainActivity::class.java, tap).setup()
        waitUntil { activity.shown(R.id.notificationOverlay)?.view?.findViewById<TextView>(R.id.text)?.text?.toString() == "Another drop" }
        activity.shown(R.id.notificationOverlay)!!.requireView().performClick()
        // Stop, restart and resume stand for leaving to another screen and coming back, after
        // which the closed overlay must still be GONE.
        main.pause().stop().restart().resume()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.notificationOverlay).visibility)
    }
}
