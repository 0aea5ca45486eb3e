/*
 * Forwards geo-push events unchanged to a generic AnalyticsTracker built from the supplied
 * Context.
 */
package com.zentaro.gucciapp.feature_geopush.analytics

import android.content.Context
import com.zentaro.core_common.analytics.AnalyticsTracker

class GeoPushAnalyticsTracker(context: Context) {

    /**
     * Only geo-push events reach it, through track.
     */
    private val analyticsTracker: AnalyticsTracker =
        AnalyticsTracker(context)

    fun track(event: GeoPushAnalyticsEvent) {
        analyticsTracker.process(event)
    }
}
