/*
 * Stand-in for the Salesforce Marketing Cloud SDK's notification message (no registry serves that
 * SDK): a push as PushMessageManager.handleMessage reads it from the FCM data (see there), handed
 * to the app's ShouldShowNotificationListener.
 */
package com.salesforce.marketingcloud.notifications

class NotificationMessage(
    private val title: String?,
    private val alert: String,
    private val trigger: Trigger,
    private val customKeys: Map<String, String>,
) {
    enum class Trigger { PUSH, GEOFENCE }

    fun title(): String? = title
    fun alert(): String = alert
    fun trigger(): Trigger = trigger
    fun customKeys(): Map<String, String> = customKeys
}
