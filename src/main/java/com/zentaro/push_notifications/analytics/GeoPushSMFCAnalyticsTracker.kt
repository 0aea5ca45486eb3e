/*
 * Wraps an AnalyticsTracker built from the given Context and passes each geo push event straight
 * to its process method.
 */
package com.zentaro.push_notifications.analytics

import android.content.Context

import com.zentaro.core_common.analytics.AnalyticsTracker

class GeoPushSMFCAnalyticsTracker(context: Context) {

    private val tracker: AnalyticsTracker = AnalyticsTracker(context)

    fun track(event: GeoPushSMFCAnalyticsEvent) {
        tracker.process(event)
    }
}
