/*
 * Wraps an AnalyticsTracker built from the given Context and hands every event passed to track
 * straight to its process method.
 */
package com.zentaro.gucciapp.feature_search.analytics.search

import android.content.Context
import com.zentaro.core_common.analytics.AnalyticsEvent
import com.zentaro.core_common.analytics.AnalyticsTracker

class SearchAndFacetsAnalyticsTracker(context: Context) {

    private val analyticsTracker = AnalyticsTracker(context)

    fun track(event: AnalyticsEvent) {
        analyticsTracker.process(event)
    }
}
