package com.zentaro.gucciapp.service

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.firebase.messaging.RemoteMessage
import com.zentaro.gucciapp.ComposeAppTest
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.ui.dialog.NotificationDialogFragment
import com.zentaro.gucciapp.ui.web.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class MessagingServiceTest : ComposeAppTest() {

    @Test
    fun aPushShowsTheDialogAndItsCtaOpensTheContent() {
        start()
        // read receipts are on where the remote translations say so (the stand-in's do)
        waitUntil { getRemoteLocalized("configuration_notification_log") == "true" }
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        val link = "https://www.storefront.example/news"

        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com")
            .setData(mapOf("id" to "n1", "alert" to "A new drop", "newsLink" to link)).build())
        var dialog: Fragment? = null
        waitUntil {
            dialog = main.get().supportFragmentManager.findFragmentByTag(NotificationDialogFragment.TAG)
            dialog?.view?.findViewById<TextView>(R.id.text)?.text?.toString() == "A new drop"
        }
        dialog!!.requireView().findViewById<View>(R.id.linkButton).performClick()

        waitUntil { main.get().supportFragmentManager.fragments.any { it is WebViewFragment } }
        val web = main.get().supportFragmentManager.fragments.first { it is WebViewFragment }
        assertTrue(web.requireArguments().keySet().any { web.requireArguments().get(it) == link })
        assertEquals(View.GONE, main.get().findViewById<View>(R.id.notificationOverlay).visibility)
        waitUntil { server.records("notification-reads").isNotEmpty() }
        assertEquals("n1", server.records("notification-reads").single()["notificationId"].asString)
    }
}
