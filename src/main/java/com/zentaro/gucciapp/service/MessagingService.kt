/*
 * Receives Firebase Cloud Messaging tokens and messages. Non-empty tokens go to the app's push
 * token store and to the Salesforce Marketing Cloud integration. Messages that this integration
 * recognizes are handed to it. Every other message is parsed from its flat data map into a
 * NotificationModel. If a MainActivity instance exists, the model is shown inside the app on the
 * main thread; otherwise a system notification that reopens MainActivity with the model attached
 * is posted, and an analytics event is logged.
 */
package com.zentaro.gucciapp.service

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.GsonBuilder
import com.zentaro.core_common.utm.UtmManager
import com.zentaro.gucciapp.MainActivity
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.utils.AnalyticsUtils
import com.zentaro.gucciapp.utils.NotificationManager
import com.zentaro.push_notifications.CTAInternalContent
import com.zentaro.push_notifications.NotificationContentModel
import com.zentaro.push_notifications.NotificationImage
import com.zentaro.push_notifications.NotificationModel
import com.zentaro.push_notifications.remote.SalesforceMarketingCloudIntegration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Singleton

@AndroidEntryPoint
@Singleton
class MessagingService : Hilt_MessagingService() {

    companion object {
        val TAG: String = MessagingService::class.java.name
        const val CHANNEL_ID = "fcm_default_channel"
        const val CHANNEL_NAME = "Notifications"
        const val NOTIFICATION_EXTRA = "NOTIFICATION"
    }

    @Inject
    lateinit var notificationManager: NotificationManager
    @Inject
    lateinit var salesforceMarketingCloudIntegration: SalesforceMarketingCloudIntegration
    @Inject
    lateinit var utmManager: UtmManager

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Empty tokens are neither stored nor forwarded.
        if (token.isNotEmpty()) {
            notificationManager.savePushToken(token)
            salesforceMarketingCloudIntegration.onNewToken(token)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Returning early means marketing messages never produce a notification from this class.
        if (salesforceMarketingCloudIntegration.isSalesforceMessage(remoteMessage)) {
            salesforceMarketingCloudIntegration.onMessageReceived(remoteMessage)
            return
        }

        Log.d(TAG, "Remote message received")
        sendNotification(parseNotificationOldWay(remoteMessage.data))
    }

    /**
     * Missing keys become empty strings. The flags are true only for the exact string "true", so
     * "True" or "1" read as false. A missing internalContent parses from "{}" into an empty
     * object, while malformed JSON leaves it null.
     */
    private fun parseNotificationOldWay(data: Map<String, String>): NotificationModel {
        val alert = data["alert"] ?: ""
        val newsLink = data["newsLink"] ?: ""
        val notificationId = data["id"] ?: ""
        val openInternal = data["openInternal"] == "true"
        val openExternal = data["openExternal"] == "true"
        val internalContentJson = data["internalContent"] ?: "{}"
        var internalContent: CTAInternalContent? = null
        try {
            internalContent = GsonBuilder().create()
                .fromJson(internalContentJson, CTAInternalContent::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val imageLink = data["imageLink"]

        val content = NotificationContentModel(
            message = alert,
            newsLink = newsLink,
            openInternal = openInternal,
            openExternal = openExternal,
            internalContent = internalContent
        )

        return  NotificationModel(
            id = notificationId,
            image = imageLink?.let {
                NotificationImage(
                    url = imageLink
                )
            },
            contents = listOf(content)
        )
    }

    private fun sendNotification(notification: NotificationModel) {
        // If there is an instance of the app, request to display immediately
        MainActivity.getInstance()?.let {
            Handler(Looper.getMainLooper()).post {
                // Double-check if Activity is still there
                MainActivity.getInstance()?.showNotification(notification)
            }
        }
        // Otherwise, create local notification
        ?:{
            // This block is a lambda invoked immediately, which lets it act as the elvis fallback.
            val context : Context = this

            val intent = Intent(context, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // Together with SINGLE_TOP, an existing MainActivity is reused and the activities
                // above it are closed, instead of a new one being stacked.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra(NOTIFICATION_EXTRA, notification)
            }

            // Use epic FLAG_IMMUTABLE constant!
            val pendingIntent =
                PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )

            // Short title
            val title = getString(R.string.app_name)

            // Message
            val message = notification.localizedContent?.readableMessage ?: ""

            // Uses the device's default notification sound.
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(R.drawable.primary_icon_running_gg)
                .setAutoCancel(true)
                .setStyle(NotificationCompat.BigTextStyle().bigText(notification.localizedContent?.readableMessage ?: ""))
                .setSound(soundUri)
                .setContentIntent(pendingIntent)
            // This is the platform service, not the injected NotificationManager field of the same
            // name.
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager

            // Since android Oreo notification channel is needed.
            val channel = NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME,
                android.app.NotificationManager.IMPORTANCE_DEFAULT
            )
            // Creating a channel that already exists does not reset its user settings, so this can
            // run on every message.
            notificationManager.createNotificationChannel(channel)
            // Using fixed id 0 makes each new notification replace the previous one.
            notificationManager.notify(0, notificationBuilder.build())

            // Log notification events
            AnalyticsUtils.shared.logNotificationEvent(
                AnalyticsUtils.NotificationType.Remote,
                notification.id
            )
        }()
    }
}
