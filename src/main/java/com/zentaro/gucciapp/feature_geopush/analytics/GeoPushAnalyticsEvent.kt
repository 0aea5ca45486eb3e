/*
 * Defines the closed set of geo-push analytics events. Each one pairs an event name (dataKey),
 * taken from GeoPushAnalyticsConstants, with an optional Bundle payload (dataValue). Because the
 * class is sealed, every subtype is listed here, so a `when` over these events can be exhaustive.
 * Events that carry a geoContentId are data classes, so two instances with the same id compare
 * equal.
 */
package com.zentaro.gucciapp.feature_geopush.analytics

import android.os.Bundle
import com.zentaro.core_common.analytics.AnalyticsEvent
import com.zentaro.gucciapp.feature_geopush.analytics.GeoPushAnalyticsConstants.GEO_CONTENT_ID
import com.zentaro.gucciapp.feature_geopush.analytics.GeoPushAnalyticsConstants.GEO_PUSH_ABOUT_ACTION
import com.zentaro.gucciapp.feature_geopush.analytics.GeoPushAnalyticsConstants.GEO_PUSH_BRING_ME_THERE_ACTION
import com.zentaro.gucciapp.feature_geopush.analytics.GeoPushAnalyticsConstants.GEO_PUSH_DISMISS
import com.zentaro.gucciapp.feature_geopush.analytics.GeoPushAnalyticsConstants.GEO_PUSH_VIEW

sealed class GeoPushAnalyticsEvent : AnalyticsEvent() {

    /**
     * Overrides only dataKey, so its payload is whatever AnalyticsEvent supplies by default for
     * dataValue.
     */
    data object GeoPushDismiss : GeoPushAnalyticsEvent() {
        override val dataKey = GEO_PUSH_DISMISS
    }

    data class GeoPushView(val geoContentId: String) : GeoPushAnalyticsEvent() {
        override val dataKey = GEO_PUSH_VIEW
        override val dataValue: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString(GEO_CONTENT_ID, geoContentId)
                return bundle
            }
    }

    /**
     * Carries the same single-entry payload as GeoPushView; only the event name differs.
     */
    data class GeoPushBringMeThereAction(val geoContentId: String) : GeoPushAnalyticsEvent() {
        override val dataKey = GEO_PUSH_BRING_ME_THERE_ACTION
        override val dataValue: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString(GEO_CONTENT_ID, geoContentId)
                return bundle
            }
    }

    /**
     * Carries the same payload shape as the other content events, under the about-action name.
     */
    data class GeoPushAboutAction(val geoContentId: String) : GeoPushAnalyticsEvent() {
        override val dataKey = GEO_PUSH_ABOUT_ACTION
        override val dataValue: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString(GEO_CONTENT_ID, geoContentId)
                return bundle
            }
    }
}
