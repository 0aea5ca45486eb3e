/*
 * Holds fixed UTM campaign names that tag analytics traffic by its source.
 */
package com.zentaro.core_common.analytics

object AnalyticsConstants {
    // UTM campaign values
    const val APP_VISUAL_SEARCH_UTM_CAMPAIGN = "app_visual_search"
    const val APP_SEARCH_UTM_CAMPAIGN = "app_search"
    const val APP_RECOMMENDED_UTM_CAMPAIGN = "app_recommended"
}
