/*
 * Stand-in for the DataDog Android SDK's logs feature switch (the 2.x API the app uses is not
 * served whole): records that logs are on; nothing is uploaded.
 */
package com.datadog.android.log

object Logs {
    @Volatile
    var isEnabled: Boolean = false
        private set

    @JvmStatic
    fun enable(configuration: LogsConfiguration) {
        isEnabled = true
    }
}
