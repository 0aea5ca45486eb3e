/*
 * Stand-in for the Salesforce Marketing Cloud SDK's notification manager (no registry serves that
 * SDK): holds the app's filter, which PushMessageManager asks before it shows a push.
 */
package com.salesforce.marketingcloud.notifications

class NotificationManager internal constructor() {
    fun interface ShouldShowNotificationListener {
        fun shouldShowNotification(message: NotificationMessage): Boolean
    }

    @Volatile
    var shouldShowNotificationListener: ShouldShowNotificationListener? = null
        private set

    fun setShouldShowNotificationListener(listener: ShouldShowNotificationListener?) {
        shouldShowNotificationListener = listener
    }
}
