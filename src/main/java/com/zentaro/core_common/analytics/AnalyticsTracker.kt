/*
 * Sends analytics events to Firebase Analytics and tags each one with a shared module parameter.
 * The constructor reads the stored enable flag and runs setupFirebase. setupFirebase gets the
 * Firebase instance, fills the shared bundle and applies the collection setting. process merges
 * that bundle into each event's parameters before logging it.
 */
package com.zentaro.core_common.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.zentaro.core_common.sharedPreferences

class AnalyticsTracker(
    private val context: Context
) {
    companion object {
        private val TAG = AnalyticsTracker::class.simpleName
        const val MODULE = "module"
        const val ORDER_TRACKING_MODULE = "orderTrackingModule"
    }

    private var firebase: FirebaseAnalytics? = null
    private var customData: Bundle = Bundle()

    init {
        val settings = context.sharedPreferences("GucciAppPreferences")
        // Collection stays enabled when no preference has been stored yet.
        val analyticsEnabled = settings.getBoolean("AnalyticsEnabled", true)

        this.setupFirebase(analyticsEnabled = analyticsEnabled)
    }

    fun setupFirebase(analyticsEnabled: Boolean) {

        Log.d(TAG, "setupFirebase()")

        this.firebase = FirebaseAnalytics.getInstance(context)

        this.customData.putString(MODULE, ORDER_TRACKING_MODULE)

        this.setAnalyticsCollectionEnabled(analyticsEnabled)
    }

    fun setAnalyticsCollectionEnabled(analyticsEnabled: Boolean) {
        this.firebase?.setAnalyticsCollectionEnabled(analyticsEnabled)
    }

    fun process(event: AnalyticsEvent) {

        if (this.firebase == null) {
            throw IllegalStateException("Firebase must be initialized before calling this method")
        }

        // An event with a null key is dropped without logging. A null bundle is replaced by an
        // empty one.
        event.dataKey?.let { dataKey ->
            val dataValue = event.dataValue ?: Bundle()

            // This writes into the event's own bundle and overwrites any module entry it already
            // had.
            dataValue.putAll(customData)

            this.firebase?.logEvent(dataKey, dataValue)
        }
    }
}
