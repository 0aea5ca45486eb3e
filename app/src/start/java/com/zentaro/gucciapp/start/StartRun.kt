package com.zentaro.gucciapp.start

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Binder
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.File
import java.time.Duration

/** Run by [Start] through JUnit, so that Robolectric hosts the app. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(sdk = [35], qualifiers = "w360dp-h760dp-normal-long-port-xhdpi")
class StartRun {

    @Test
    fun start() {
        // frames come as the clock moves, as on a device: with an immediate vsync, a screen's endless
        // animation would never let the main looper settle
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        bindServices()
        val uri = System.getProperty("start.uri")?.takeIf { it.isNotBlank() }
        val intent = if (uri != null) {
            Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.packageName).also { view ->
                val target = app.packageManager.resolveActivity(view, 0)
                    ?: error("No activity of the manifest takes $uri")
                view.setClassName(app.packageName, target.activityInfo.name)
            }
        } else {
            app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("The manifest names no launcher")
        }
        // the process runs start.settle seconds before its first screen, so the app's own start (its remote config fetch) can land
        settle(screen = false)
        var activity = launch(intent)
        // follow the activities the app starts, as the system would
        for (hop in 0 until 8) {
            val next = shadowOf(app).nextStartedActivity ?: break
            val component = next.component ?: break
            if (component.packageName != app.packageName) break
            activity = launch(next)
        }
        val out = File(System.getProperty("start.out") ?: "target/start/screen.png")
        out.parentFile.mkdirs()
        val views = rootViews().ifEmpty { listOf(activity.window.decorView) }
        val width = activity.window.decorView.width.coerceAtLeast(1)
        val height = activity.window.decorView.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).apply { drawColor(Color.WHITE) }
        for (view in views) {
            canvas.save()
            canvas.translate(((width - view.width) / 2f).coerceAtLeast(0f), ((height - view.height) / 2f).coerceAtLeast(0f))
            view.draw(canvas)
            canvas.restore()
        }
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${activity.javaClass.name}, ${width}x$height, written to ${out.absolutePath}")
        println("Visible texts:")
        views.flatMap { texts(it) }.distinct().forEach { println("  $it") }
    }

    /**
     * A bound service answers with its component and binder, as on a device (Robolectric's default is null for
     * both): each service of the manifest is created and bound, any other answers with a plain binder.
     */
    private fun bindServices() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, "bound"), Binder())
        for (info in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SERVICES).services.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(info.name) as Class<Service>
            val intent = Intent(app, type)
            val binder = Robolectric.buildService(type, intent).create().get().onBind(intent) ?: continue
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, type), binder)
        }
    }

    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        settle()
        return controller.get()
    }

    /**
     * Lets the main looper run what the app posts, while its background work goes on for real, until the screen
     * holds texts that stay the same for start.settle seconds (with no [screen] yet, for that long) or the app starts
     * another activity; 3 minutes at most.
     */
    private fun settle(screen: Boolean = true) {
        val quiet = Duration.ofSeconds((System.getProperty("start.settle") ?: "8").toLong()).toNanos()
        val end = System.nanoTime() + Duration.ofMinutes(3).toNanos()
        var seen = emptyList<String>()
        var since = System.nanoTime()
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(100)
            if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null) break
            val texts = rootViews().flatMap { texts(it) }
            if (texts != seen) { seen = texts; since = System.nanoTime() }
            else if ((texts.isNotEmpty() || !screen) && System.nanoTime() - since >= quiet) break
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The root view of every window on the screen, bottom first (activity, then dialogs). */
    private fun rootViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(instance) as List<View>).filter { it.isShown && it.width > 0 && it.height > 0 }
    }

    private fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val found = mutableListOf<String>()
        when {
            view is ViewRootForTest -> collect(view.semanticsOwner.unmergedRootSemanticsNode, found)
            view is TextView -> view.text?.toString()?.takeIf { it.isNotBlank() }?.let { found += it }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) found += texts(view.getChildAt(i))
        return found
    }

    private fun collect(node: SemanticsNode, found: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.text.isNotBlank()) found += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.text.isNotBlank()) found += it.text }
        node.children.forEach { collect(it, found) }
    }
}
