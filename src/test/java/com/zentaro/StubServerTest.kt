package com.zentaro

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zentaro.core_common.LocalServer
import com.zentaro.gucciapp.RealmApp
import com.zentaro.gucciapp.core_language.RealmLanguage
import com.zentaro.gucciapp.legacy.RealmLegacy
import com.zentaro.gucciapp.legacy.data.core.RemoteConfig
import com.zentaro.gucciapp.realmAppConfiguration
import io.realm.kotlin.Realm
import com.zentaro.stubs.server.StubServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Rule
import org.junit.BeforeClass
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File

/**
 * The app as Android starts it (GucciApplication: its Hilt component, Realm, shared modules), every
 * host pointed at the stand-in server, which is up before the app. Each test's app starts as in a new
 * process: what the last test's app set up once per process (shared modules, remote config, the Realm
 * its onTerminate closed) is undone first, and the app's Realm is emptied.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
abstract class StubServerTest {
    val server: StubServer get() = stub
    val app: Application get() = ApplicationProvider.getApplicationContext()

    /** Runs before anything (the compose rule too) creates this test's app. */
    @get:Rule(order = -2)
    val newProcess = TestRule { test, _ ->
        object : Statement() {
            override fun evaluate() {
                stopKoin()
                set(RemoteConfig.shared, "initializationCompleted", false)
                if (RealmApp.getDefaultInstance().isClosed()) {
                    val realm = Realm.open(realmAppConfiguration)
                    set(get(RealmApp, "realm\$delegate"), "_value", realm)
                    set(RealmLanguage, "defaultInstance", realm)
                    set(RealmLegacy, "realm", realm)
                }
                RealmApp.getDefaultInstance().writeBlocking { deleteAll() }
                test.evaluate()
            }
        }
    }

    /** Tests of other kinds start the shared modules themselves. */
    @After
    fun stopSharedModules() {
        stopKoin()
    }

    companion object {
        private lateinit var stub: StubServer

        private fun field(owner: Any, name: String) = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }
        private fun get(owner: Any, name: String): Any = field(owner, name).get(owner)
        private fun set(owner: Any, name: String, value: Any) = field(owner, name).set(owner, value)

        @BeforeClass
        @JvmStatic
        fun startServer() {
            stub = StubServer.start(0, File("../../stubs/server/data").toPath())
            System.setProperty(LocalServer.PROPERTY, stub.url())
            System.setProperty("gucciapp.nfc.secret", "s")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            stub.stop()
            System.clearProperty(LocalServer.PROPERTY)
            System.clearProperty("gucciapp.nfc.secret")
        }
    }
}
