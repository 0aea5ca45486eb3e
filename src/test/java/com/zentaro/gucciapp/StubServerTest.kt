package com.zentaro.gucciapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zentaro.core_common.LocalServer
import com.zentaro.gucciapp.core_language.RealmLanguage
import com.zentaro.gucciapp.legacy.RealmLegacy
import com.zentaro.gucciapp.legacy.data.core.RemoteConfig
import io.realm.kotlin.Realm
import java.lang.reflect.Field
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
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowChoreographer
import java.nio.file.Paths
import java.time.Duration

/**
 * The app as it runs: its own Application and Hilt component, every host pointed at the stand-in
 * server (stubs/server, its data folder), screens opened the way the app opens them.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
abstract class StubServerTest {

    /** Frames come only as the clock moves: the screens' endless animations would keep an idle looper busy. */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /**
     * Robolectric ends each test's application with onTerminate, which closes the app's Realm; a
     * device would end the process there. The next application gets a Realm opened again.
     */
    @Before
    fun reopenRealm() {
        if (!RealmApp.getDefaultInstance().isClosed()) return
        val field = RealmApp::class.java.getDeclaredField("realm\$delegate")
        for ((holder, name) in listOf(RealmLanguage::class.java to "defaultInstance", RealmLegacy::class.java to "realm")) {
            holder.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        val fresh = lazy { Realm.open(realmAppConfiguration).also { RealmLanguage.init(it); RealmLegacy.init(it) } }
        val unsafeType = Class.forName("sun.misc.Unsafe")
        val unsafe = unsafeType.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        val base = unsafeType.getMethod("staticFieldBase", Field::class.java).invoke(unsafe, field)
        val offset = unsafeType.getMethod("staticFieldOffset", Field::class.java).invoke(unsafe, field)
        unsafeType.getMethod("putObject", Any::class.java, Long::class.javaPrimitiveType, Any::class.java)
            .invoke(unsafe, base, offset, fresh)
    }

    /** The next test's application initializes the remote config again, as a new process would. */
    @After
    fun forgetRemoteConfig() {
        RemoteConfig::class.java.getDeclaredField("initializationCompleted").apply { isAccessible = true }
            .set(RemoteConfig.shared, false)
        stopKoin()
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** Runs the main looper, while background work goes on for real, until [condition] holds. */
    fun waitUntil(state: () -> Any? = { null }, seconds: Long = 40, condition: () -> Boolean) {
        val end = System.nanoTime() + Duration.ofSeconds(seconds).toNanos()
        while (!condition()) {
            check(System.nanoTime() < end) { "timed out; ${state()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The fragment shown in the activity's [container]. */
    fun FragmentActivity.shown(container: Int = R.id.container): Fragment? =
        supportFragmentManager.findFragmentById(container)

    /** Every text the view tree shows, Compose texts included. */
    fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val found = mutableListOf<String>()
        if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, found)
        if (view is TextView) view.text?.toString()?.let { found += it }
        if (view is ViewGroup) for (i in 0 until view.childCount) found += texts(view.getChildAt(i))
        return found
    }

    /** Clicks the Compose node showing [text] (any case), or the clickable node holding it. */
    fun click(view: View, text: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.equals(text, true) } }
                ?: node.children.firstNotNullOfOrNull { find(it) }
        fun roots(v: View): List<ViewRootForTest> = (if (v is ViewRootForTest && v.isShown) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        var node = roots(view).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) } ?: error("no $text")
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: error("$text: not clickable")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun collect(node: SemanticsNode, found: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { found += it.text }
        node.children.forEach { collect(it, found) }
    }

    companion object {
        lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            // the tests run in app/target
            server = StubServer.start(0, Paths.get("../../stubs/server/data"))
            System.setProperty(LocalServer.PROPERTY, server.url())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty(LocalServer.PROPERTY)
        }
    }
}
