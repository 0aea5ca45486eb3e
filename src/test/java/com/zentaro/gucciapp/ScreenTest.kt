/*
 * Base setup inherited by screen tests: a Compose rule hosting a plain activity, a mediator that
 * records every URL it is asked to open into opened, and a key-value storage whose reads and
 * writes go to storage. Before each test, startApp empties the default Realm, initializes
 * languages, creates a Firebase app only when none exists, and puts a Remote Config instance into
 * RemoteConfig.shared by reflection. waitUntil and waitForText poll for up to 20 seconds and drain
 * the main looper on each poll.
 */
package com.zentaro.gucciapp

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zentaro.KmpTest
import com.zentaro.core_common.interfaces.SharedModuleMediator
import com.zentaro.gucciapp.core_language.Language
import com.zentaro.gucciapp.legacy.data.core.RemoteConfig
import com.zentaro.storage.LocalStorage
import io.realm.kotlin.Realm
import org.junit.Before
import org.junit.Rule
import org.robolectric.shadows.ShadowLooper

/**
 * A feature screen's test: the shared modules on the MockWebServer (KmpTest), the app's Realm and
 * languages, Firebase Remote Config with its defaults (never fetched), and a Compose host.
 */
abstract class ScreenTest : KmpTest() {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    val context: Context = ApplicationProvider.getApplicationContext()
    lateinit var realm: Realm
    val opened = mutableListOf<String?>()

    /**
     * Product-cell presses record itemUrl, not the style code or product name, so a test checks
     * the URL a tap would open; a null URL is kept as null.
     */
    val mediator = object : SharedModuleMediator {
        override fun openUrl(url: String?, localUtms: Map<String, String>?) { opened += url }
        override fun onProductCellPressed(styleCode: String?, itemUrl: String?, localUtms: Map<String, String>?) { opened += itemUrl }
        override fun onProductCellPressed(
            productStyle: String?, productName: String?, selectedIndex: String, totalProductCount: String, type: String,
            contentName: String, itemUrl: String?, localUtms: Map<String, String>?, isNewArrivalItem: Boolean
        ) { opened += itemUrl }
    }

    val localStorage = object : LocalStorage {
        override fun putString(key: String, value: String) { storage[key] = value }
        override fun getString(key: String) = storage[key]
        override fun delete(key: String) { storage.remove(key) }
    }

    /** Waits, running what the background work posted to the main looper, until [condition] holds. */
    fun waitUntil(condition: () -> Boolean) = compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); condition() }

    /**
     * With substring false, a node's text must match whole; a miss after 20 seconds fails through
     * compose.waitUntil's timeout.
     */
    fun waitForText(text: String, substring: Boolean = false) =
        waitUntil { compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    @Before
    fun startApp() {
        realm = RealmApp.getDefaultInstance()
        // Each test starts from an empty database, whatever an earlier test cached.
        realm.writeBlocking { deleteAll() }
        Language.init(context)
        // A second initialization of the default Firebase app would throw, so this check lets
        // startApp run before every test.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(
            context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("k").setProjectId("p").build()
        )
        // RemoteConfig.initialize fetches from Firebase's own servers: only its instance is set here
        RemoteConfig::class.java.getDeclaredField("config").apply { isAccessible = true }
            .set(RemoteConfig.shared, FirebaseRemoteConfig.getInstance())
    }
}
