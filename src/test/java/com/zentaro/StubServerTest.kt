package com.zentaro

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zentaro.core.locale.LocaleRepository
import com.zentaro.core_common.LocalServer
import com.zentaro.environment.KMMEnvironment
import com.zentaro.gucciapp.RealmApp
import com.zentaro.platform.AppConfig
import com.zentaro.storage.LocalStorage
import com.zentaro.stubs.server.StubServer
import okhttp3.Interceptor
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * The shared modules started as the app starts them, every host pointed at the stand-in server,
 * and the app's Realm (language texts, signed-in user) open and empty.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
abstract class StubServerTest {
    lateinit var server: StubServer
    val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startServer() {
        server = StubServer.start(0, File("../../stubs/server/data").toPath())
        System.setProperty(LocalServer.PROPERTY, server.url())
        System.setProperty("gucciapp.nfc.secret", "s")
        RealmApp.getDefaultInstance().writeBlocking { deleteAll() }
        val stored = mutableMapOf<String, String>()
        KMP.initCommonModule(
            environment = KMMEnvironment.PROD,
            localStorage = object : LocalStorage {
                override fun putString(key: String, value: String) { stored[key] = value }
                override fun getString(key: String) = stored[key]
                override fun delete(key: String) { stored.remove(key) }
            },
            interceptor = Interceptor { it.proceed(it.request()) },
            appConfig = AppConfig("1.0", "7"),
            analyticsTracker = object : EventTracker {
                override fun track(event: String, values: Map<String, Any?>) {}
            },
            localeRepository = object : LocaleRepository {
                override val country = "it"
                override val language = "en"
                override val GCOMCountry = "IT"
                override val GCOMLanguage = "en_GB"
            },
        )
    }

    /** Firebase's remote config, answering [values] (its defaults) and "" for other keys. */
    fun remoteConfig(vararg values: Pair<String, Any>): FirebaseRemoteConfig {
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setApiKey("k").setProjectId("p").build())
        }
        return FirebaseRemoteConfig.getInstance().apply { setDefaultsAsync(mapOf(*values)) }
    }

    @After
    fun stopServer() {
        stopKoin()
        server.stop()
        System.clearProperty(LocalServer.PROPERTY)
        System.clearProperty("gucciapp.nfc.secret")
    }
}
