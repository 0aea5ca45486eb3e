/*
 * Stand-in for the DataDog Android SDK's configuration (the 2.x API the app uses is not served
 * whole): holds what the app sets; nothing is uploaded.
 */
package com.datadog.android.core.configuration

class Configuration private constructor(
    val clientToken: String,
    val env: String,
    val service: String,
    val crashReportsEnabled: Boolean,
    val firstPartyHosts: List<String>,
) {
    class Builder(private val clientToken: String, private val env: String, private val service: String) {
        private var crashReportsEnabled = true
        private var firstPartyHosts: List<String> = emptyList()

        fun setCrashReportsEnabled(enabled: Boolean) = apply { crashReportsEnabled = enabled }

        fun setFirstPartyHosts(hosts: List<String>) = apply { firstPartyHosts = hosts.toList() }

        fun build() = Configuration(clientToken, env, service, crashReportsEnabled, firstPartyHosts)
    }
}
