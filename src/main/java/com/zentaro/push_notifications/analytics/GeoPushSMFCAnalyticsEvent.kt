/*
 * Defines the two analytics events for a geofence push check. A success carries the store content
 * id, and an error carries a message and may carry that id. Each event supplies its key and a
 * Bundle of parameters.
 */
package com.zentaro.push_notifications.analytics

import android.os.Bundle

import com.zentaro.core_common.analytics.AnalyticsEvent

sealed class GeoPushSMFCAnalyticsEvent : AnalyticsEvent() {
    data class GeoPushSFMCSuccess(val geoContentId: String) : GeoPushSMFCAnalyticsEvent() {
        override val dataKey = "GeoPushSFMCSuccess"
        override val dataValue: Bundle get() {
            return Bundle().apply {
                putString("geoContentId", geoContentId)
            }
        }
    }

    data class GeoPushSFMCError(
        val error: String,
        val geoContentId: String? = null
    ) : GeoPushSMFCAnalyticsEvent() {
        override val dataKey = "GeoPushSFMCError"
        override val dataValue: Bundle get() {
            return Bundle().apply {
                putString("error", error)
                // The id is added only when it is known, so errors raised before storeJDA is read
                // carry just the message.
                geoContentId?.let { geoContentId ->
                    putString("geoContentId", geoContentId)
                }
            }
        }
    }
}
