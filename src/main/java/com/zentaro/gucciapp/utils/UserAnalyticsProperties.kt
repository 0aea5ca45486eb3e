/*
 * Analytics property key names for the app language and country.
 */
package com.zentaro.gucciapp.utils

object UserAnalyticsProperties {
    const val APP_LANGUAGE = "language"
    const val APP_COUNTRY = "country"
}
