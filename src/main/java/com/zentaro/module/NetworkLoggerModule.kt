/*
 * Registers, under a fixed qualifier, a Ktor client plugin that reports every HTTP response to an
 * optional RemoteLogger. It tags each report with the platform, a user agent and the request URL.
 */
package com.zentaro.module

import com.zentaro.RemoteLogger
import com.zentaro.platform.AppVersionBuilder
import com.zentaro.platform.device
import com.zentaro.platform.platform
import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.statement.request
import io.ktor.http.isSuccess
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Serves both as the Koin qualifier and as the Ktor plugin's name.
 */
const val CUSTOM_LOGGER_NAME: String = "CustomLogger"

/**
 * Ktor client plugin for enabling web request logging
 */
val remoteLoggerModule = module {
    // As a single, the user agent is built once, on first resolution, and then shared by every
    // client that installs the plugin.
    single<ClientPlugin<Unit>>(named(CUSTOM_LOGGER_NAME)) {
        // If no RemoteLogger is bound, the plugin still installs, and the safe calls below skip
        // logging.
        val remoteLogger = getOrNull<RemoteLogger>()
        val versionProvider: AppVersionBuilder = get()
        // Yields for example "Sample App 1.2 (Android - Pixel)" when build() returns "1.2".
        val userAgent = "Sample App ${versionProvider.build()} (${platform.name} - ${device.name})"
        createClientPlugin(CUSTOM_LOGGER_NAME) {
            // Runs for each response; isSuccess means a 2xx status, so a 404 takes the else branch
            // and logs "[KMM] Response error 404".
            onResponse { response ->
                if (response.status.isSuccess()) {
                    val message = "[KMM] Response successful"
                    val additionalContext = mapOf(
                        "message" to message,
                        "custom.platform" to "kmm",
                        "custom.userAgent" to userAgent,
                        "custom.requestUrl" to response.request.url.toString(),
                    )
                    remoteLogger?.log(message = message, context = additionalContext)
                } else {
                    val message = "[KMM] Response error ${response.status.value}"
                    val additionalContext = mapOf(
                        "message" to message,
                        "custom.platform" to "kmm",
                        "custom.userAgent" to userAgent,
                        "custom.requestUrl" to response.request.url.toString(),
                    )
                    remoteLogger?.log(message = message, context = additionalContext)
                }
            }
        }
    }
}
