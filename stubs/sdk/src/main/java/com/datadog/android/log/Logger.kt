/*
 * Stand-in for the DataDog Android SDK's logger (the 2.x API the app uses is not served whole):
 * with logcat logs on, each message goes to logcat; nothing is sent remotely.
 */
package com.datadog.android.log

import android.util.Log

class Logger private constructor(private val logcatLogsEnabled: Boolean) {
    fun log(priority: Int, message: String) {
        if (logcatLogsEnabled) Log.println(priority, TAG, message)
    }

    class Builder {
        private var logcatLogsEnabled = false

        fun setNetworkInfoEnabled(enabled: Boolean) = this

        fun setLogcatLogsEnabled(enabled: Boolean) = apply { logcatLogsEnabled = enabled }

        fun setRemoteSampleRate(sampleRate: Float) = this

        fun setBundleWithTraceEnabled(enabled: Boolean) = this

        fun build() = Logger(logcatLogsEnabled)
    }

    private companion object {
        const val TAG = "Datadog"
    }
}
