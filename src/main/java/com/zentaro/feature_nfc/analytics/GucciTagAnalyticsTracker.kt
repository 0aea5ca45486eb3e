/*
 * Logs events to Firebase Analytics while honouring the AnalyticsEnabled flag in shared
 * preferences. The lazy Firebase field is built on first use by setupFirebase, which applies the
 * stored flag, defaulting to true. Setup runs that configuration again. EnableNotificationAction
 * stores true, turns collection on, and then logs. All other events go through process.
 */
package com.zentaro.feature_nfc.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.zentaro.core_common.sharedPreferences

class GucciTagAnalyticsTracker(private val context: Context) {
    companion object {
        private val TAG = GucciTagAnalyticsTracker::class.simpleName
    }

    private val firebase: FirebaseAnalytics by lazy { setupFirebase() }

    fun track(event: GucciTagAnalyticsEvent) {
        Log.d(TAG, "track(event: $event)")

        when (event) {
            is GucciTagAnalyticsEvent.Setup -> setupFirebase()
            is GucciTagAnalyticsEvent.EnableNotificationAction -> {
                val sharedPrefs = context.sharedPreferences("GucciAppPreferences")
                val preferencesEditor = sharedPrefs.edit()
                // apply writes asynchronously, but collection is switched on right away on the
                // next line.
                preferencesEditor.putBoolean("AnalyticsEnabled", true).apply()
                firebase.setAnalyticsCollectionEnabled(true)
                process(event)
            }
            else -> process(event)
        }
    }

    private fun setupFirebase(): FirebaseAnalytics {
        Log.d(TAG, "setupFirebase()")
        val firebase = FirebaseAnalytics.getInstance(context)
        val analyticsFlag = context.sharedPreferences("GucciAppPreferences")
            .getBoolean("AnalyticsEnabled", true)
        firebase.setAnalyticsCollectionEnabled(analyticsFlag)

        return firebase
    }

    private fun process(event: GucciTagAnalyticsEvent) {
        // Events with a null dataKey are dropped silently, and a null dataValue is sent as an
        // empty Bundle.
        val eventName = event.dataKey ?: return
        val eventParams: Bundle = event.dataValue ?: Bundle()

        Log.d(TAG, "process(event: $event) --- $eventName $eventParams")
        firebase.logEvent(eventName, eventParams)
    }

}
