/*
 * Stand-in for the Salesforce Marketing Cloud SDK's push manager (no registry serves that SDK). It
 * records the token and the on/off state the app sets. A Marketing Cloud push is an FCM message
 * whose data holds "source" = "marketingcloud"; "title" and "alert" are its text, "trigger" =
 * "geofence" marks a geofence push, and every other key is a custom key. handleMessage turns such a
 * message into a NotificationMessage, asks the app's ShouldShowNotificationListener, and when push
 * is on and the listener agrees, posts it as a notification that opens the intent SFMCSdk.configure
 * named, or the app (once configure gave a context).
 */
package com.salesforce.marketingcloud.messages.push

import android.app.NotificationChannel
import android.app.PendingIntent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import java.util.concurrent.atomic.AtomicInteger

class PushMessageManager internal constructor(private val notificationManager: NotificationManager) {
    @Volatile
    var pushToken: String? = null
        private set

    @Volatile
    var isPushEnabled: Boolean = true
        private set

    private val notificationIds = AtomicInteger()

    fun setPushToken(token: String) {
        pushToken = token
    }

    fun enablePush() {
        isPushEnabled = true
    }

    fun disablePush() {
        isPushEnabled = false
    }

    /** Returns false for a message that is not a Marketing Cloud push, true once it was handled. */
    fun handleMessage(message: RemoteMessage): Boolean {
        if (!isMarketingCloudPush(message)) return false
        val data = message.data
        val notification = NotificationMessage(
            title = data[TITLE],
            alert = data[ALERT] ?: "",
            trigger = if (data[TRIGGER] == "geofence") NotificationMessage.Trigger.GEOFENCE else NotificationMessage.Trigger.PUSH,
            customKeys = data.filterKeys { it !in RESERVED },
        )
        val show = notificationManager.shouldShowNotificationListener?.shouldShowNotification(notification) ?: true
        if (isPushEnabled && show) post(notification)
        return true
    }

    private fun post(message: NotificationMessage) {
        val context = SFMCSdk.appContext ?: return
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Marketing", android.app.NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val launch = SFMCSdk.launchIntentProvider?.invoke(message)
            ?: context.packageManager.getLaunchIntentForPackage(context.packageName)
        val open = launch?.let {
            PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(SFMCSdk.notificationIcon)
            .setContentTitle(message.title())
            .setContentText(message.alert())
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        try {
            manager.notify(notificationIds.incrementAndGet(), notification)
        } catch (e: SecurityException) {
            // no notification permission: the message is dropped, as a denied notification is
        }
    }

    companion object {
        private const val SOURCE = "source"
        private const val TITLE = "title"
        private const val ALERT = "alert"
        private const val TRIGGER = "trigger"
        private val RESERVED = setOf(SOURCE, TITLE, ALERT, TRIGGER)
        private const val CHANNEL_ID = "marketing_cloud"

        @JvmStatic
        fun isMarketingCloudPush(message: RemoteMessage): Boolean = message.data[SOURCE] == "marketingcloud"
    }
}
