package com.zentaro.gucciapp

import android.app.Application
import com.zentaro.core_common.LocalServer
import io.realm.kotlin.Realm
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The content API on a MockWebServer (every host pointed at it), and the app's Realm emptied
 * before each test. With [down] set, every request fails with 500.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
abstract class ContentServerTest {
    val server = MockWebServer()
    val answers = mutableMapOf<String, String>()
    var down = false
    lateinit var realm: Realm

    /** Answers METHOD /host/path (query ignored) with [body]; the API's host is prod-api.app-backend.example. */
    fun reply(path: String, body: String, method: String = "GET") {
        answers["$method ${if (path.startsWith("/")) path else "$API$path"}"] = body
    }

    fun taken(): RecordedRequest = server.takeRequest()

    @Before
    fun startServer() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = answers["${request.method} ${request.requestUrl!!.encodedPath}"]
                return if (down || body == null) MockResponse().setResponseCode(if (down) 500 else 404)
                else MockResponse().setHeader("Content-Type", "application/json").setBody(body)
            }
        }
        server.start()
        System.setProperty(LocalServer.PROPERTY, server.url("/").toString())
        realm = RealmApp.getDefaultInstance()
        realm.writeBlocking { deleteAll() }
    }

    @After
    fun stopServer() {
        server.shutdown()
        System.clearProperty(LocalServer.PROPERTY)
    }

    companion object {
        const val API = "/prod-api.app-backend.example/"
    }
}
