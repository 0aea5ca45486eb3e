package com.zentaro.gucciapp.feature_myorders

import android.Manifest
import android.app.NotificationManager
import androidx.lifecycle.ViewModelProvider
import com.zentaro.gucciapp.MainScreenTest
import com.zentaro.gucciapp.feature_myorders.notifications.PushNotificationStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** My orders as the account menu opens it from MainActivity, for a signed-in user, against the stand-in server. */
// tall enough for the whole order detail to be composed
@Config(qualifiers = "h3000dp")
class MyOrdersTest : MainScreenTest() {

    @Test
    fun ordersPurchasesTheirDetailsAndAMailAboutAnOrder() {
        signIn("ada.rossi@example.com", "stand-in-1")
        val orders = fromAccount(MyOrdersActivity::class.java, "my_orders_button")
        val page = orders.window.decorView
        fun show(text: String) = waitUntil({ texts(page).distinct() }) { texts(page).any { text in it } }

        show("Horsebit shoulder bag")
        click(orders, "my_orders_tab_in_store_purchases")
        show("Wool jacket")
        click(orders, "Wool jacket")
        show("Giulia B.")
        orders.onBackPressedDispatcher.onBackPressed()
        click(orders, "my_orders_tab_online_orders")
        click(orders, "Horsebit shoulder bag")
        // the carrier and tracking number come only with the order's own request
        show("DHL")
        show("JD0000000001")
        // the list, with a mail button of its own (for no order), stays composed until the detail's transition ends
        waitUntil { "my_orders_tab_online_orders" !in texts(page) }
        click(orders, "contact_client_advisor_email_button")
        val mail = sendG9Mail("Delivery of my order", "Where is it?")
        assertEquals("order-number-delivery" to "IT10000123", mail["subject"].asString to mail["order-number"].asString)

        // the delivery notification status follows the permission and the system switch
        fun status() = ViewModelProvider(orders)[MyOrdersViewModel::class.java].notificationStatus.value
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertEquals(PushNotificationStatus.ENABLED, status())
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        assertEquals(PushNotificationStatus.DISABLED, status())
    }
}
