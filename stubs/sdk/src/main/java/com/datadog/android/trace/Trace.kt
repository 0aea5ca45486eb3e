/*
 * Stand-in for the DataDog Android SDK's trace feature switch (the 2.x API the app uses is not
 * served whole): records that tracing is on; nothing is uploaded.
 */
package com.datadog.android.trace

object Trace {
    @Volatile
    var isEnabled: Boolean = false
        private set

    @JvmStatic
    fun enable(configuration: TraceConfiguration) {
        isEnabled = true
    }
}
