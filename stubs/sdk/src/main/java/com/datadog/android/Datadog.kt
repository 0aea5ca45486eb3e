/*
 * Stand-in for the DataDog Android SDK entry point (the 2.x API the app uses is not served whole):
 * accepts the configuration and the consent and sends nothing anywhere.
 */
package com.datadog.android

import android.content.Context
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.privacy.TrackingConsent

object Datadog {
    @Volatile
    private var configuration: Configuration? = null

    @Volatile
    var trackingConsent: TrackingConsent = TrackingConsent.PENDING
        private set

    @Volatile
    var logVerbosity: Int = Int.MAX_VALUE
        private set

    @JvmStatic
    fun initialize(context: Context, configuration: Configuration, trackingConsent: TrackingConsent) {
        this.configuration = configuration
        this.trackingConsent = trackingConsent
    }

    @JvmStatic
    fun isInitialized(): Boolean = configuration != null

    /** The lowest android.util.Log priority of the SDK's own messages (it writes none). */
    @JvmStatic
    fun setVerbosity(level: Int) {
        logVerbosity = level
    }
}
