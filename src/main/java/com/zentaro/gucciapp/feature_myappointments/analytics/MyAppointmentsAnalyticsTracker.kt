/*
 * Routes my-appointments events to a shared AnalyticsTracker. The analytics opt-in flag is kept in
 * the app preferences. Setup reads that flag to configure tracking. EnableNotificationAction turns
 * the flag on before sending its event. All other events are passed straight through.
 */
package com.zentaro.gucciapp.feature_myappointments.analytics

import android.content.Context
import android.util.Log
import com.zentaro.core_common.analytics.AnalyticsTracker
import com.zentaro.core_common.sharedPreferences

class MyAppointmentsAnalyticsTracker(private val context: Context) {

    companion object {
        private val TAG = MyAppointmentsAnalyticsTracker::class.simpleName
    }

    private val analyticsTracker = AnalyticsTracker(context)

    /**
     * Tracks event for my appointments tab
     *
     * @param event to process
     */
    fun track(event: MyAppointmentsAnalyticsEvents) {
        Log.d(TAG, "track(event: $event)")

        // Preferences are looked up again on every call rather than cached.
        val settings = context.sharedPreferences("GucciAppPreferences")

        when (event) {
            is MyAppointmentsAnalyticsEvents.Setup -> {
                // If the flag has never been stored, analytics counts as enabled.
                val analyticsEnabled = settings.getBoolean("AnalyticsEnabled", true)
                analyticsTracker.setupFirebase(analyticsEnabled)
            }
            is MyAppointmentsAnalyticsEvents.EnableNotificationAction -> {
                // Saves the opt-in asynchronously with apply, then enables collection before this
                // event is processed.
                settings.edit().putBoolean("AnalyticsEnabled", true).apply()
                analyticsTracker.setAnalyticsCollectionEnabled(true)
                analyticsTracker.process(event)
            }
            else -> {
                analyticsTracker.process(event)
            }
        }
    }
}
