package com.zentaro.gucciapp.start

import org.junit.runner.JUnitCore
import org.w3c.dom.Element
import java.io.File
import javax.xml.parsers.DocumentBuilderFactory
import kotlin.system.exitProcess

/**
 * The start: the host's part of running the app here, and nothing of the app's own logic.
 * Robolectric plays Android: [StartRun] creates the Application the manifest names, launches the
 * manifest's launcher activity (or, given a data URI, the activity whose VIEW filter takes it, as
 * `am start -d` would), lets the main looper settle, then writes a PNG of the screen and prints
 * the screen's visible texts.
 *
 * Properties: start.manifest (the app's AndroidManifest.xml), start.uri (optional), start.out (the PNG).
 */
object Start {
    private const val ANDROID = "http://schemas.android.com/apk/res/android"

    @JvmStatic
    fun main(args: Array<String>) {
        val manifest = File(System.getProperty("start.manifest") ?: "src/main/AndroidManifest.xml")
        val root = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }
            .newDocumentBuilder().parse(manifest).documentElement
        val pkg = root.getAttribute("package")
        val application = root.getElementsByTagName("application").item(0) as Element
        val needed = mutableListOf(qualify(pkg, application.getAttributeNS(ANDROID, "name")))
        launcher(root)?.let { needed += qualify(pkg, it) }
        val missing = needed.filter { name ->
            runCatching { Class.forName(name, false, Start::class.java.classLoader) }.isFailure
        }
        if (missing.isNotEmpty()) {
            println("The app does not start yet: ${missing.joinToString()} ${if (missing.size > 1) "are" else "is"} " +
                "not in the build (see left-out.txt).")
            exitProcess(2)
        }
        com.zentaro.stubs.keystore.AndroidKeyStoreStandIn.install()
        val result = JUnitCore().run(StartRun::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    private fun launcher(root: Element): String? {
        val activities = root.getElementsByTagName("activity")
        for (i in 0 until activities.length) {
            val activity = activities.item(i) as Element
            val categories = activity.getElementsByTagName("category")
            for (j in 0 until categories.length) {
                if ((categories.item(j) as Element).getAttributeNS(ANDROID, "name") == "android.intent.category.LAUNCHER") {
                    return activity.getAttributeNS(ANDROID, "name")
                }
            }
        }
        return null
    }

    fun qualify(pkg: String, name: String) = if (name.startsWith(".")) pkg + name else name
}
