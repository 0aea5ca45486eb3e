/*
 * Sends one Datadog log line for every HTTP response that passes through an OkHttp client. Each
 * line holds the status code, method, encoded path, raw query and a fixed user-agent string.
 * Responses with a 2xx code are logged at INFO and all others at ERROR.
 */
package com.zentaro.gucciapp

import android.os.Build
import android.util.Log
import com.datadog.android.Datadog
import com.datadog.android.log.Logger
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class CustomDataDogInterceptor : Interceptor {
    private val logger: Logger

    init {
        // Construction fails unless Datadog is already initialized, so the SDK must be set up
        // before this interceptor is created.
        if (!Datadog.isInitialized()) {
            throw DataDogNotInitializedException()
        }

        val builder = Logger.Builder()
            .setNetworkInfoEnabled(true)
            .setLogcatLogsEnabled(true)
            .setRemoteSampleRate(100f)
            .setBundleWithTraceEnabled(true)
        logger = builder.build()
    }

    /**
     * Built once per instance from the app version literal and the device's SDK level,
     * manufacturer and model.
     */
    private val userAgent: String = run {
        val appVersion = "6.21.0(1482)"
        val model = "(Android ${Build.VERSION.SDK_INT} - ${Build.MANUFACTURER} ${Build.MODEL})"
        "Gucci App $appVersion $model"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // The request is forwarded unchanged. An exception from proceed propagates, and nothing is
        // logged for it.
        val response = chain.proceed(request)

        val logLevel = if (response.isSuccessful) Log.INFO else Log.ERROR
        val log = buildLogMessage(response, request)

        logger.log(logLevel, log)


        return response
    }

    private fun buildLogMessage(httpResponse: Response, request: Request): String {
        val sb = StringBuilder()
        sb.append("${httpResponse.code} : ")
        sb.append("${request.method} - ${request.url.encodedPath}")
        val query = request.url.query
        // Example: a GET to /a/b?x=1 answered with 200 gives "200 : GET - /a/b?x=1 (ua:…)".
        query?.let { sb.append("?$it") }
        sb.append(" (ua:$userAgent)")
        return sb.toString()
    }
}
