/*
 * Stand-in for the DataDog Android SDK's tracking consent (the 2.x API the app uses is not served
 * whole).
 */
package com.datadog.android.privacy

enum class TrackingConsent { GRANTED, NOT_GRANTED, PENDING }
