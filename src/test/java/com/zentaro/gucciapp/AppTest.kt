package com.zentaro.gucciapp

import android.app.Activity
import android.content.ComponentName
import android.os.Binder
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.zentaro.core_common.LocalServer
import com.zentaro.gucciapp.core_language.RealmLanguage
import com.zentaro.gucciapp.legacy.RealmLegacy
import com.zentaro.gucciapp.legacy.data.core.RemoteConfig
import com.zentaro.gucciapp.start.FirebaseHosts
import io.realm.kotlin.Realm
import com.zentaro.stubs.server.StubServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The real GucciApplication with its Hilt component, started by Robolectric, every host pointed at
 * the stand-in server (started once for the class, before the app is created), Firebase's too.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: GucciApplication get() = ApplicationProvider.getApplicationContext()

    /** How long [waitUntil] waits: under qemu the app starts slowly. */
    open val waitBound: Duration = Duration.ofSeconds(90)

    /** Runs the main looper, while background work goes on, until [condition] holds ([waitBound] at most; then fails with [seen]). */
    fun waitUntil(seen: () -> Any? = { null }, condition: () -> Boolean) {
        val end = System.nanoTime() + waitBound.toNanos()
        while (!condition()) {
            check(System.nanoTime() < end) { "timed out; seen: ${seen()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The next activity that [from] starts, once it has. */
    fun nextStarted(from: Activity): android.content.Intent {
        var next: android.content.Intent? = null
        waitUntil { next = shadowOf(from).nextStartedActivity; next != null }
        return next!!
    }

    /** Launches [type] with [intent] as the system would, and waits until the main looper is idle. */
    fun <T : Activity> launch(type: Class<T>, intent: android.content.Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /** Clicks the first Compose node of [activity] whose text or test tag is one of [labels] (or its clickable parent), once it shows. */
    fun click(activity: Activity, vararg labels: String) {
        var node: SemanticsNode? = null
        waitUntil {
            node = nodes(activity.window.decorView).firstOrNull { n ->
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text in labels } || n.config.getOrNull(SemanticsProperties.TestTag) in labels
            }
            node != null
        }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The texts [view] shows, in views and in Compose. */
    fun texts(view: View): List<String> = nodes(view).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    } + when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> {
            fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
            all(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Before
    fun asOnADevice() {
        // a bound service answers with its name and a binder, as on a device (Robolectric's default is null for both)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, "bound"), Binder())
    }

    /** Waits until the app's start has fetched its remote config from the stand-in server and activated it. */
    fun awaitRemoteConfig() {
        val started = RemoteConfig::class.java.getDeclaredField("initializationCompleted").apply { isAccessible = true }
        waitUntil { started.get(RemoteConfig.shared) == true }
    }

    /** What a process's end would clear before the next test's app starts: Koin, and RemoteConfig's one-time start. */
    @After
    fun endProcess() {
        stopKoin()
        RemoteConfig::class.java.getDeclaredField("initializationCompleted").apply { isAccessible = true }
            .set(RemoteConfig.shared, false)
    }

    companion object {
        lateinit var server: StubServer

        /**
         * Robolectric ends each test's app with onTerminate, which closes the app's Realm while its
         * background work may still write; a device's process ends there instead. The app gets the
         * process's one Realm behind a close that does nothing, for every test of the run.
         */
        private fun keepRealmOpen() {
            val lazy = RealmApp::class.java.getDeclaredField("realm\$delegate").apply { isAccessible = true }.get(null)
            // each class (a JVM of its own) starts as a new install: the Realm file in app/target outlives the run
            if (!(lazy as Lazy<*>).isInitialized()) Realm.deleteRealm(realmAppConfiguration)
            RealmApp.getDefaultInstance()
            val value = lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }
            val current = value.get(lazy) as Realm
            if (current is KeptRealm && !current.isClosed()) return
            val open = if (!current.isClosed()) current
                else Realm.open(realmAppConfiguration).also { RealmLanguage.init(it); RealmLegacy.init(it) }
            value.set(lazy, KeptRealm(open))
        }

        private class KeptRealm(realm: Realm) : Realm by realm {
            override fun close() {}
        }

        @JvmStatic
        @BeforeClass
        fun startServer() {
            keepRealmOpen()
            // the sandbox's class loader hides where StubServer's classes lie: the pom names the data (stubs.server.data)
            server = StubServer.start()
            System.setProperty(LocalServer.PROPERTY, server.url())
            FirebaseHosts.install()
            System.setProperty("gucciapp.nfc.secret", "s")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty(LocalServer.PROPERTY)
            System.clearProperty("gucciapp.nfc.secret")
        }
    }
}
