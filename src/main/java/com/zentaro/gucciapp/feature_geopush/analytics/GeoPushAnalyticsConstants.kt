/*
 * Collects the string keys used when logging geo-push analytics: event names and the bundle
 * parameter names.
 */
package com.zentaro.gucciapp.feature_geopush.analytics

object GeoPushAnalyticsConstants {
    const val GEO_PUSH_BRING_ME_THERE_ACTION = "GeoPushBringMeThereAction"
    const val GEO_PUSH_ABOUT_ACTION = "GeoPushAboutAction"
    const val GEO_PUSH_DISMISS = "GeoPushDismiss"
    const val GEO_PUSH_VIEW = "GeoPushView"
    const val GEO_PUSH_ERROR = "GeoPushError"
    const val ERROR = "error"
    const val GEO_PUSH_IMAGE_ERROR = "GeoPushImageError"
    const val OPEN_URL = "openUrl"
    /**
     * Bundle key under which content-bearing events store their geoContentId.
     */
    const val GEO_CONTENT_ID = "geoContentId"
}
