/*
 * Adapts the KMP `EventTracker` to the Android `AnalyticsTracker`. Each `track` call wraps the
 * event name and values in a `KmpEvent`, whose bundle is built from the map, and passes it to
 * `process`.
 */
package com.zentaro.gucciapp

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import com.zentaro.EventTracker
import com.zentaro.core_common.analytics.AnalyticsEvent
import com.zentaro.core_common.analytics.AnalyticsTracker

class KmpAnalyticsTracker(
    private val context: Context
) : EventTracker {

    private val analyticsTracker = AnalyticsTracker(context)

    override fun track(event: String, values: Map<String, Any?>) {
        val kmpEvent = KmpEvent(event, values)
        analyticsTracker.process(kmpEvent)
    }

}

/**
 * Copies only the listed types into the bundle. Nulls, lists and other types are dropped. For
 * example, {"a" to 1, "b" to null} gives a bundle holding only "a".
 */
private fun Map<String, Any?>.toBundle(): Bundle {
    val bundle = Bundle()
    forEach { (key, value) ->
        when (value) {
            is String -> bundle.putString(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
        }
    }
    return bundle

}

/**
 * The bundle is built once at construction, so later changes to the map are not reflected. A null
 * map gives a null `dataValue`.
 */
private data class KmpEvent(
    private val event: String,
    private val data: Map<String, Any?>?,
) : AnalyticsEvent() {

    override val dataKey: String = event
    override val dataValue: Bundle? = data?.toBundle()

}
