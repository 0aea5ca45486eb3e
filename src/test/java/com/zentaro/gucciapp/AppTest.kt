package com.zentaro.gucciapp

import android.app.Application
import android.content.ComponentName
import android.os.Binder
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import com.zentaro.core_common.LocalServer
import com.zentaro.stubs.server.StubServer
import com.zentaro.gucciapp.core_language.RealmLanguage
import com.zentaro.gucciapp.legacy.RealmLegacy
import com.zentaro.gucciapp.legacy.data.core.RemoteConfig
import io.realm.kotlin.Realm
import org.junit.After
import org.koin.core.context.stopKoin
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.LooperMode
import java.nio.file.Paths
import java.time.Duration

/**
 * The app (GucciApplication and its Hilt component) against the stand-in server, with MainActivity
 * started as the launcher hands over to it, and the default browser's Custom Tabs service present
 * (it connects; a tab opens as a VIEW intent).
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
abstract class AppTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    val app: Application = ApplicationProvider.getApplicationContext()
    lateinit var main: ActivityController<MainActivity>

    fun start() {
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName("com.android.chrome", "Tabs"), Binder())
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** Waits, letting the main looper's clock run, until [condition] holds. */
    fun waitUntil(condition: () -> Boolean) = compose.waitUntil(30_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        condition()
    }

    fun shown(text: String) = compose.onAllNodesWithText(text, substring = true, ignoreCase = true).fetchSemanticsNodes().isNotEmpty()

    @After
    fun stop() = newProcess()

    companion object {
        /**
         * The app's one Realm is opened once per process and closed by onTerminate, which every test
         * ends with here: the tests share one open Realm that the app's close leaves open.
         */
        private fun keepRealmOpen() {
            RealmApp.getDefaultInstance()
            val lazy = RealmApp::class.java.getDeclaredField("realm\$delegate").apply { isAccessible = true }.get(null)
            val value = lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }
            val current = value.get(lazy) as Realm
            if (current is KeptRealm) return
            val open = if (!current.isClosed()) current
                else Realm.open(realmAppConfiguration).also { RealmLanguage.init(it); RealmLegacy.init(it) }
            value.set(lazy, KeptRealm(open))
        }

        private class KeptRealm(realm: Realm) : Realm by realm {
            override fun close() {}
        }

        private fun newProcess() {
            RemoteConfig::class.java.getDeclaredField("initializationCompleted")
                .apply { isAccessible = true }.setBoolean(RemoteConfig.shared, false)
            stopKoin()
        }

        lateinit var server: StubServer

        /**
         * GucciApplication starts the remote config and Koin once per process; here every test
         * starts the app again in the same process, so both are cleared before each start, and the
         * app's Realm stays open.
         */
        @JvmStatic
        @BeforeClass
        fun startServer() {
            keepRealmOpen()
            newProcess()
            // the tests run in app/target
            server = StubServer.start(0, Paths.get("../../stubs/server/data"))
            System.setProperty(LocalServer.PROPERTY, server.url())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty(LocalServer.PROPERTY)
        }
    }
}
