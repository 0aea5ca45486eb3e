package com.zentaro.gucciapp.ui.myaccount

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.zentaro.core_common.LocalServer
import com.zentaro.gucciapp.ComposeAppTest
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.RealmApp
import com.zentaro.gucciapp.data.entities.ClubFeaturesEntity
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.utils.ClubManager
import io.realm.kotlin.ext.query
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * My account through MainActivity as the app opens it, against the stand-in server: the browser of
 * the sign-in and sign-out pages is played here (it follows the page to the app's redirect and
 * hands that to the activity, as the system would).
 */
class MyAccountTest : ComposeAppTest() {
    private val browser = OkHttpClient.Builder().followRedirects(false).build()
    private var cookie = ""

    private val account get() =
        main.get().supportFragmentManager.findFragmentByTag(MyAccountMainFragment.TAG) as MyAccountMainFragment?

    /** Opens the page the app sent to the browser and hands the app the redirect it ends in. */
    private fun browse(email: String? = null) {
        var next: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.also { next = it } != null }
        val url = LocalServer.url(next!!.dataString!!) + (email?.let { "&email=$it" } ?: "")
        browser.newCall(Request.Builder().url(url).header("Cookie", cookie).build()).execute().use { page ->
            page.header("Set-Cookie")?.let { cookie = it.substringBefore(";") }
            main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(page.header("Location")!!)))
        }
    }

    private fun signIn(email: String? = null, name: String = "Ada") {
        start()
        main.get().findViewById<View>(R.id.accountButton).performClick()
        waitUntil { compose.onAllNodesWithTag("myaccount_signin_button").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("myaccount_signin_button").performClick()
        browse(email)
        waitUntil { account?.isResumed == true && shown(name) }
    }

    @Test
    fun signInStoresTheTokensAndTheMenuShowsTheUserThenSignOutClearsThem() {
        signIn()
        val tokens = account!!.tokenManager
        assertTrue(tokens.getAccessToken() != null && tokens.getRefreshToken() != null)

        compose.onNodeWithText(getRemoteLocalized("myaccount_menu_logout"), ignoreCase = true).performScrollTo().performClick()
        browse()

        waitUntil { tokens.getAccessToken() == null }
        assertNull(tokens.getRefreshToken())
        assertEquals(1, server.records("logouts").size)
    }

    @Test
    fun clubFeaturesUnlockAfterSignIn() {
        RealmApp.getDefaultInstance().writeBlocking { delete(query<ClubFeaturesEntity>()) }
        assertFalse(ClubManager.shared.hasExclusiveContents)

        signIn()

        waitUntil { ClubManager.shared.hasExclusiveContents }
        assertTrue(ClubManager.shared.hasSneakersGarage && !ClubManager.shared.hasArcade)
    }

    @Test
    fun deleteAccountFromTheSettingsDeletesItAndSignsOut() {
        signIn("sam.lee@example.com", "Sam")
        val tokens = account!!.tokenManager
        compose.onNodeWithContentDescription(getRemoteLocalized("settings_accessibility_label")).performClick()
        val delete = getRemoteLocalized("delete_myaccount_menu").uppercase()
        waitUntil { shown(delete) }
        compose.onNodeWithText(delete, ignoreCase = true).performScrollTo().performClick()
        val confirm = getRemoteLocalized("delete_myaccount_confirm")
        waitUntil { shown(confirm) }

        compose.onNodeWithText(confirm, ignoreCase = true).performScrollTo().performClick()

        waitUntil { tokens.getAccessToken() == null }
        assertNull(tokens.getRefreshToken())
        assertEquals(listOf("idp", "account", "me"), server.records("deletions").map { it["step"].asString })
    }
}
