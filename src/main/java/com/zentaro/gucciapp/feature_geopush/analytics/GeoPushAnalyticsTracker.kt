/*
 * Forwards geo-push events unchanged to a generic AnalyticsTracker built from the supplied
 * Context.
 */
package com.zentaro.gucciapp.feature_geopush.analytics

import android.content.Context
import com.zentaro.core_common.analytics.AnalyticsTracker

class GeoPushAnalyticsTracker(context: Context) {

    /**
     * Typed to GeoPushAnalyticsEvent, so only geo-push events can be processed.
     */
    private val analyticsTracker: AnalyticsTracker<GeoPushAnalyticsEvent> =
        AnalyticsTracker(context)

    fun track(event: GeoPushAnalyticsEvent) {
        analyticsTracker.process(event)
    }
}
