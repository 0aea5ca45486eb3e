/*
 * Lists the four outcomes derived from the system notification switch, the permission grant and
 * the stored request flag.
 */
package com.zentaro.gucciapp.feature_myorders.notifications

enum class PushNotificationStatus {
    ENABLED,           // Push notifications are enabled without any issue
    PENDING,           // Notifications are enabled but the permission was not asked yet
    PERMISSION_DENIED, // The permission was already asked and the user denied it
    DISABLED           // Notifications are disabled in the system settings
}
