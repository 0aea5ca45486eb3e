/*
 * Stand-in for the DataDog Android SDK's logs configuration (the 2.x API the app uses is not
 * served whole); the app sets nothing in it.
 */
package com.datadog.android.log

class LogsConfiguration private constructor() {
    class Builder {
        fun build() = LogsConfiguration()
    }
}
