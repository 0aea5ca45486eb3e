/*
 * The one setting that points every host the app names at a server on this machine, for runs and
 * tests where the real hosts can't be reached: the system property "gucciapp.server" (for example
 * http://127.0.0.1:8787). Without it the code's own hosts stand. With it, https://HOST/PATH becomes
 * SERVER/HOST/PATH, so the server knows which host each request was meant for.
 */
package com.zentaro.core_common

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor

object LocalServer {
    const val PROPERTY = "gucciapp.server"

    /** The server's base URL without a trailing slash, or null when the setting is absent. */
    val base: String?
        get() = System.getProperty(PROPERTY)?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() }

    /** [url] itself, or, with the setting, the same URL on the server, its host the first path segment. */
    fun url(url: String): String {
        val server = base ?: return url
        val match = URL.find(url) ?: return url
        if (url.startsWith(server)) return url
        val rest = match.groupValues[2]
        return "$server/${match.groupValues[1]}${if (rest.isEmpty() || rest.startsWith("/")) rest else "/$rest"}"
    }

    /** Does to every request of an OkHttp client (Retrofit's, Ktor's OkHttp engine) what [url] does. */
    val interceptor = Interceptor { chain ->
        val request = chain.request()
        val target = url(request.url.toString())
        if (target == request.url.toString()) chain.proceed(request)
        else chain.proceed(request.newBuilder().url(target.toHttpUrl()).build())
    }

    private val URL = Regex("^[a-zA-Z][a-zA-Z0-9+.-]*://([^/?#]+)(.*)$")
}
