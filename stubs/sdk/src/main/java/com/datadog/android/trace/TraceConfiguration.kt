/*
 * Stand-in for the DataDog Android SDK's trace configuration (the 2.x API the app uses is not
 * served whole); the app sets nothing in it.
 */
package com.datadog.android.trace

class TraceConfiguration private constructor() {
    class Builder {
        fun build() = TraceConfiguration()
    }
}
