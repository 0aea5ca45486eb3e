package com.zentaro.gucciapp.start

import com.zentaro.stubs.keystore.AndroidKeyStoreStandIn
import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/**
 * The start: the host's part of running the app here, and nothing of the app's own logic.
 * Robolectric plays Android: [StartRun] creates the Application the manifest names, launches the
 * manifest's launcher activity (or, given a data URI, the activity whose VIEW filter takes it, as
 * `am start -d` would), lets the main looper settle, then writes a PNG of the screen and prints
 * the screen's visible texts. The device's Android Keystore is the stand-in of stubs/sdk; the
 * Firebase SDK's hosts go to the stand-in server ([FirebaseHosts]).
 *
 * Properties: start.uri (optional), start.out (the PNG).
 */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        AndroidKeyStoreStandIn.install()
        FirebaseHosts.install()
        val result = JUnitCore().run(StartRun::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
