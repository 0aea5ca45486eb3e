/*
 * Attribute key names for user-level analytics, shared so all callers use identical keys.
 */
package com.zentaro.gucciapp.utils

object UserAnalyticsAttributes {
    const val LANGUAGE = "Language"
    const val VERSION = "Version"
    const val DEVICE_TYPE = "DeviceType"
    const val IS_LOGGED = "is_logged"
}
