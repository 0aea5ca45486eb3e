/*
 * Gives each test a MockWebServer, routes its requests by "METHOD path" through the answers map,
 * points LocalServer.PROPERTY at it and starts the shared modules with in-memory storage, a
 * recording tracker and a fixed it/en locale. Replies may be registered before or after
 * startShared, because the map is only read when a request is dispatched. stopShared undoes the
 * setup: it stops Koin, shuts the server down and clears the property.
 */
package com.zentaro

import android.app.Application
import com.zentaro.core.locale.LocaleRepository
import com.zentaro.core_common.LocalServer
import com.zentaro.environment.KMMEnvironment
import com.zentaro.platform.AppConfig
import com.zentaro.storage.LocalStorage
import okhttp3.Interceptor
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Starts the shared modules as the app does, every host pointed at a MockWebServer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
abstract class KmpTest {
    /**
     * JUnit builds a new instance for each test method, so server, storage, tracked and answers
     * start empty in every test.
     */
    val server = MockWebServer()
    val storage = mutableMapOf<String, String>()
    val tracked = mutableListOf<Pair<String, Map<String, Any?>>>()
    /**
     * A second reply for the same method and path replaces the first.
     */
    val answers = mutableMapOf<String, (RecordedRequest) -> MockResponse>()

    /** Answers METHOD /host/path (query ignored) with [body]. */
    fun reply(path: String, body: String, code: Int = 200, method: String = "GET") {
        answers["$method $path"] = { json(body, code) }
    }

    /**
     * The body is always labelled as JSON, even a plain body such as "ok".
     */
    fun json(body: String, code: Int = 200) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)

    /**
     * Blocks until a request has arrived and hands requests out in arrival order, unanswered 404s
     * included, so tests must take them in the order the code sends them.
     */
    fun taken(): RecordedRequest = server.takeRequest()

    @Before
    fun startShared() {
        // Any method and path without an entry gets a 404; encodedPath holds no query string, so
        // the query never affects the match.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                answers["${request.method} ${request.requestUrl!!.encodedPath}"]?.invoke(request)
                    ?: MockResponse().setResponseCode(404)
        }
        server.start()
        System.setProperty(LocalServer.PROPERTY, server.url("/").toString())
        KMP.initCommonModule(
            environment = KMMEnvironment.PROD,
            localStorage = object : LocalStorage {
                override fun putString(key: String, value: String) { storage[key] = value }
                override fun getString(key: String) = storage[key]
                override fun delete(key: String) { storage.remove(key) }
            },
            interceptor = Interceptor { it.proceed(it.request()) },
            appConfig = AppConfig("1.0", "7"),
            analyticsTracker = object : EventTracker {
                override fun track(event: String, values: Map<String, Any?>) { tracked += event to values }
            },
            localeRepository = object : LocaleRepository {
                override val country = "it"
                override val language = "en"
                override val GCOMCountry = "IT"
                override val GCOMLanguage = "en_GB"
            },
        )
    }

    @After
    fun stopShared() {
        // Koin refuses to start while a global instance is running, so the next test's
        // initCommonModule depends on this stop.
        stopKoin()
        server.shutdown()
        System.clearProperty(LocalServer.PROPERTY)
    }
}
