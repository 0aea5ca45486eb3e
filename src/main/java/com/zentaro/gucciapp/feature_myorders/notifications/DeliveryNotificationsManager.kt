/*
 * Tracks whether delivery push notifications can reach the user and publishes the result as
 * Compose state. The status combines the system notification switch, the runtime notification
 * permission and a stored flag recording whether that permission was ever requested. The private
 * refresh runs from init and on every read of status, so the value follows later changes.
 */
package com.zentaro.gucciapp.feature_myorders.notifications

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.zentaro.core_common.areNotificationsFullyEnabled
import com.zentaro.core_common.sharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeliveryNotificationsManager @Inject constructor(
    @ApplicationContext private val context: Context
) {

    private val _status: MutableState<PushNotificationStatus> = mutableStateOf(PushNotificationStatus.DISABLED)
    val status: MutableState<PushNotificationStatus> get() = _status.also { updateNotificationStatus() }

    /**
     * Must stay below the _status declaration, since Kotlin runs initializers in textual order and
     * the refresh writes to _status.
     */
    init {
        updateNotificationStatus()
    }

    private val notificationEnabled
        get() = NotificationManagerCompat
            .from(context)
            .areNotificationsFullyEnabled(context)

    /**
     * Below Android 13 there is no runtime notification permission, so it counts as granted.
     */
    private val hasPermission
        get() = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            true
        } else {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        }

    private val wasPermissionAsked
        get() = context
            .sharedPreferences("GucciAppPreferences")
            .getBoolean("PushNotificationsRequested", false)

    private fun updateNotificationStatus() {
        // Order matters: switch on and granted gives ENABLED; switch off gives DISABLED whatever
        // the permission; switch on but not granted gives PENDING if never asked, otherwise
        // PERMISSION_DENIED.
        _status.value = when {
            notificationEnabled && hasPermission -> PushNotificationStatus.ENABLED
            !notificationEnabled -> PushNotificationStatus.DISABLED
            !wasPermissionAsked -> PushNotificationStatus.PENDING
            else -> PushNotificationStatus.PERMISSION_DENIED
        }
    }
}
