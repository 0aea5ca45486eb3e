/*
 * Collects app-wide constants: backend endpoints, intent action and extra keys, preference keys,
 * and country and language codes. Most are compile-time consts. The base URLs and the Actions and
 * Extras strings are plain vals, set when their object is first accessed. Every action and extra
 * key shares one prefix taken from TAG.
 */
package com.zentaro.core_common

object Constants {
    /**
     * This is a literal string rather than the class name. Changing it renames every Actions and
     * Extras key.
     */
    private val TAG = "javaClass"
    const val PLATFORM = "Android"

    const val APPLICATION_ID = "com.zentaro.gucciapp"
    const val GUCCI_APP_SHARED_PREFERENCES = "GucciAppPreferences"
    const val CONTENTS_VERSION = 24
    const val PRIVACY_VERSION_URL =
        "https://s3-eu-west-1.amazonaws.com/com.example.app.v6/json/privacy-version.json"
    const val MY_ACCOUNT_FORM_URL =
        "https://s3-eu-west-1.amazonaws.com/com.example.app.v6/json/MyAccount/myaccount-form-v18.json"

    // Endpoints are picked by the build environment name
    val BASE_URL = when ("prod") {
        "qa" -> "https://qa-api.app-backend.example/"
        "prod" -> "https://prod-api.app-backend.example/"
        else -> "https://test-api.app-backend.example/"
    }
    /**
     * The when subject is the fixed string "prod", so the prod branch is always chosen here, as in
     * BASE_URL.
     */
    val CHINA_BASE_URL = when ("prod") {
        "qa" -> "https://qa-api.app-backend.example/"
        "prod" -> "https://cn-api.app-backend.example/"
        else -> "https://test-api.app-backend.example/"
    }
    /**
     * There is no qa branch, so every environment other than prod gets the identity server URL.
     */
    val OLD_BASE_URL = when ("prod") {
        "prod" -> "https://myaccount.app-edge.example/"
        else -> "https://identity.app-auth.example/oauth2/AUTH_SERVER_ID/v1/"
    }

    object MessagingService {
        const val CHANNEL_ID = "fcm_default_channel"
    }

    /**
     * GB and SZ each have an alternate _GCOM code, uk and ch. INT and CN are uppercase while the
     * others are lowercase.
     */
    object Country {
        const val GB = "gb"
        const val SZ = "sz"
        const val GB_GCOM = "uk"
        const val SZ_GCOM = "ch"
        const val INT = "INT"
        const val CN = "CN"
    }

    /**
     * Mixes underscore forms such as en_AU with the hyphenated script tag zh-Hans.
     * AndroidCountryTranslator turns underscores into hyphens before parsing.
     */
    object Language {
        const val EN = "en"
        const val EN_AU = "en_AU"
        const val EN_GB = "en_GB"
        const val ZH = "zh"
        const val ZH_HANS = "zh-Hans"
    }

    /**
     * Keys for stored values. Renaming one leaves any value saved under the old key unreachable.
     */
    object Preferences {
        const val ONBOARDING_FINISHED = "Onboarding_Finished"
        const val SESSION_ID = "SessionId"
        const val PUSH_TOKEN = "PushToken"
        const val UDID = "UDID"
        const val PRIVACY_ACCEPTED_VERSION_REFERENCE = "PrivacyAcceptedVersionReference"
        const val NOTIFICATION_CHECK_DATE = "NotificationCheckDate"
        const val CURRENT_LOCATION_LATITUDE = "CurrentLocationLatitude"
        const val CURRENT_LOCATION_LONGITUDE = "CurrentLocationLongitude"
        const val REFRESH_TOKEN = "RefreshToken"
        const val USER_TOKEN = "UserToken"
        const val ARCADE_LOGIN_ALERT_OPEN = "ArcadeLoginAlert"
        const val PUSH_NOTIFICATIONS_REQUESTED = "PushNotificationsRequested"
        const val GPS_LOCATION_ASKED = "GPSLocationAsked"
        const val SNEAKERS_CORNER_REGISTRATION = "SneakersCornerRegistration"
        const val LAST_PLACE_ID = "LastPlaceId"
        const val LAST_PLACE_NOTIFICATION_DATE = "LastPlaceNotificationDate"
        const val LAST_LOCATION_ID = "LastLocationId"
        const val LAST_LOCATION_NOTIFICATION_DATE = "LastLocationNotificationDate"
        const val ANALYTICS_ENABLED = "AnalyticsEnabled"
        const val CODE_VERIFIER = "codeVerifier"
    }

    /**
     * Each key resolves to "javaClass.action.<NAME>". These are val rather than const because they
     * interpolate TAG, which is not a const.
     */
    object Actions {
        val SHOW_HUB_BAR = "${TAG}.action.SHOW_HUB_BAR"
        val HIDE_HUB_BAR = "${TAG}.action.HIDE_HUB_BAR"
        val CHANGE_COUNTRY = "${TAG}.action.CHANGE_COUNTRY"
        val PROMPT_MY_ACCOUNT = "${TAG}.action.PROMPT_MY_ACCOUNT"
        val USER_LOGGED_IN = "${TAG}.action.USER_LOGGED_IN"
        val USER_LOGGED_OUT = "${TAG}.action.USER_LOGGED_OUT"
        val USER_LOGGED_OUT_SUCCESS = "${TAG}.action.USER_LOGGED_OUT_SUCCESS"
        val USER_LOGGED_OUT_FAILED = "${TAG}.action.USER_LOGGED_OUT_FAILED"
        val TOGGLE_MY_ACCOUNT = "${TAG}.action.TOGGLE_MY_ACCOUNT"
        val MY_ACCOUNT_CLOSED = "${TAG}.action.MY_ACCOUNT_CLOSED"
        val SHOW_GLOBAL_PROGRESS = "${TAG}.action.SHOW_GLOBAL_PROGRESS"
        val HIDE_GLOBAL_PROGRESS = "${TAG}.action.HIDE_GLOBAL_PROGRESS"
        val HIDE_ACCOUNT_BUTTON = "${TAG}.action.HIDE_ACCOUNT_BUTTON"
        val OPEN_CURRENT_PODCAST = "${TAG}.action.OPEN_CURRENT_PODCAST"
        val PURCHASES_UPDATED = "${TAG}.action.PURCHASES_UPDATED"
        val OPEN_WEBVIEW = "${TAG}.action.OPEN_WEBVIEW"
        val OPEN_MACRO_CATEGORY = "${TAG}.action.OPEN_MACRO_CATEGORY"
        val DONE_LOADING = "${TAG}.action.DONE_LOADING"
    }

    /**
     * Uses the same prefix scheme as Actions, except STYLE_CODE, which is a bare const.
     */
    object Extras {
        val GO_HOME = "${TAG}.extra.GO_HOME"
        val URL = "${TAG}.extra.URL"
        val BACKGROUND_COLOR = "${TAG}.extra.BACKGROUND_COLOR"
        val WEBVIEW_START_HIDDEN = "${TAG}.extra.WEBVIEW_START_HIDDEN"
        val VALUE = "${TAG}.extra.VALUE"
        const val STYLE_CODE = "STYLE_CODE"
    }

    object Features {
        /**
         * A const Boolean, so changing it needs a rebuild.
         */
        const val ENABLE_IN_APP_BILLING = true
    }
}
