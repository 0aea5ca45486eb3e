/*
 * Runs account flows in MainActivity against the local server. The sign-in and sign-out pages are
 * opened by a non-redirecting OkHttp client. browse takes the ACTION_VIEW intent the app starts,
 * requests that page with the saved cookie, and feeds the resulting redirect back to main as a new
 * intent. Because cookie persists across browse calls, the sign-out page sees the session that
 * sign-in created. The reset, delete and new-account pages are instead placed straight into
 * android.R.id.content with show, and all, fields and send find their fields and buttons.
 */
package com.zentaro.gucciapp.ui.myaccount

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.zentaro.KoinFactory
import com.zentaro.auth.TokenManager
import com.zentaro.core_common.LocalServer
import com.zentaro.gucciapp.MainScreenTest
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.RealmApp
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.data.entities.ClubFeaturesEntity
import com.zentaro.gucciapp.data.models.Form
import com.zentaro.gucciapp.ui.myaccount.deleteAccount.MyAccountDeleteFragment
import com.zentaro.gucciapp.ui.myaccount.forgotpassword.MyAccountResetPasswordConfirmFragment
import com.zentaro.gucciapp.ui.myaccount.forgotpassword.MyAccountResetPasswordFragment
import com.zentaro.gucciapp.ui.myaccount.page.MyAccountPageFragment
import com.zentaro.gucciapp.ui.myaccount.views.MyAccountEditText
import com.zentaro.gucciapp.ui.myaccount.views.MyAccountTextFieldView
import com.zentaro.gucciapp.utils.ClubManager
import com.zentaro.gucciapp.view.CtaView
import io.realm.kotlin.ext.query
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * My account in MainActivity as the app opens it, against the stand-in server. The browser of the sign-in and
 * sign-out pages is played here: it follows the page to the app's redirect and hands that to the activity.
 * The password-reset pages, which nothing in the app opens yet, are shown in MainActivity.
 */
class MyAccountTest : MainScreenTest() {
    /**
     * Redirects are not followed so the first response's Location header, the app's own redirect
     * URI, can be handed to the activity instead of being fetched.
     */
    private val browser = OkHttpClient.Builder().followRedirects(false).build()
    /**
     * Holds only the name=value part of the latest Set-Cookie and is sent on every later browse
     * call.
     */
    private var cookie = ""

    /**
     * Looked up by tag on each read, so it yields whichever account fragment is current, or null
     * once it has closed.
     */
    private val account get() =
        activity.supportFragmentManager.findFragmentByTag(MyAccountMainFragment.TAG) as MyAccountMainFragment?

    /** Opens the page the app sent to the browser and hands the app the redirect it ends in (or [redirect]). */
    private fun browse(redirect: String? = null) {
        var next: Intent? = null
        // nextStartedActivity removes each intent it returns, so any started intent that is not
        // ACTION_VIEW is skipped and dropped while polling.
        waitUntil { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.also { next = it } != null }
        // LocalServer.url maps the page's address onto the local server, and use closes the
        // response once the redirect is handed over.
        browser.newCall(Request.Builder().url(LocalServer.url(next!!.dataString!!)).header("Cookie", cookie).build()).execute().use { page ->
            page.header("Set-Cookie")?.let { cookie = it.substringBefore(";") }
            // An explicit redirect replaces the page's Location; without one, a response lacking
            // Location makes the !! throw.
            main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(redirect ?: page.header("Location")!!)))
        }
    }

    @Test
    fun signInAfterAFailedOneStoresTheTokensShowsTheUserAndUnlocksTheClubThenSignOutClearsThem() {
        // Clearing stored club features makes the ClubManager flags checked below depend only on
        // this sign-in.
        RealmApp.getDefaultInstance().writeBlocking { delete(query<ClubFeaturesEntity>()) }
        open().findViewById<View>(R.id.accountButton).performClick()
        // a redirect with a bad code stores no tokens; the account opens again (or is opened, if it was still closing)
        click(activity, "myaccount_signin_button")
        // The fragment from before the failed attempt is kept so the wait below can tell when it
        // has been replaced or closed.
        val promo = account!!
        browse("exampleapp://login?code=not-a-code")
        // account !== promo also holds when account is null, which is why the next lines reopen
        // the account only in that case.
        waitUntil { account !== promo && !activity.findViewById<View>(R.id.progressOverlay).isShown }
        assertNull(promo.tokenManager.getAccessToken())
        if (account == null) activity.findViewById<View>(R.id.accountButton).performClick()
        click(activity, "myaccount_signin_button")
        browse()
        // Both conditions are needed: the fragment must be resumed and the signed-in user's name
        // must appear somewhere on screen.
        waitUntil({ texts(activity.window.decorView) }) { account?.isResumed == true && texts(activity.window.decorView).any { it.contains("Ada", ignoreCase = true) } }
        val tokens = account!!.tokenManager
        assertTrue(tokens.getAccessToken() != null && tokens.getRefreshToken() != null)
        // hasExclusiveContents is awaited as the sign of the club data arriving, after which this
        // user must have the sneakers garage but not the arcade.
        waitUntil { ClubManager.shared.hasExclusiveContents }
        assertTrue(ClubManager.shared.hasSneakersGarage && !ClubManager.shared.hasArcade)

        // The logout entry is matched by its remote-localized label in upper case.
        tapText(activity.window.decorView, getRemoteLocalized("myaccount_menu_logout").uppercase())
        browse()

        // tokens is the same TokenManager that held the sign-in tokens, so it must now be empty.
        waitUntil { tokens.getAccessToken() == null }
        assertNull(tokens.getRefreshToken())
        assertEquals(1, server.records("logouts").size)
    }

    /**
     * commitNow makes the page's view exist when show returns, so callers can call requireView at
     * once.
     */
    private fun <T : Fragment> show(page: T): T = page.also {
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, it).commitNow()
    }

    /**
     * Depth-first, with each view listed before its descendants.
     */
    private fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.children?.flatMap { all(it) }.orEmpty())

    private fun fields(view: View): List<MyAccountEditText> = all(view).filterIsInstance<MyAccountEditText>()

    /**
     * Clicks the first child of the page's ctaContainer, which these pages use as their submit
     * button.
     */
    private fun send(page: Fragment) = page.requireView().findViewById<ViewGroup>(R.id.ctaContainer).getChildAt(0).performClick()

    @Test
    fun anEmptyRequiredFieldShowsItsError() {
        open()
        val email = fields(show(MyAccountResetPasswordFragment.newInstance()).requireView()).single()

        // The text is first set and then cleared so the field sees a change to an empty value.
        email.text = "a"
        email.text = ""

        assertTrue(email.error)
        assertEquals(getRemoteLocalized("myaccount_reset_password_email_error"), email.errorMessage)
        assertEquals(View.VISIBLE, email.findViewById<View>(R.id.errorLabel).visibility)
    }

    @Test
    fun theResetMailsATokenThatSetsTheNewPassword() {
        open()
        var sent = false
        val reset = show(MyAccountResetPasswordFragment.newInstance().apply { onResetRequestSent = { sent = true } })
        fields(reset.requireView()).single().text = "ada.rossi@example.com"
        send(reset)
        waitUntil { sent }

        // The reset token is taken from the server's latest password-resets record, the one the
        // mail would carry.
        val token = server.records("password-resets").last()["token"].asString
        // One password field whose validation requires at least 8 characters, which the
        // 12-character value below passes.
        val form = Form.fromJson("""{"pages":[{"sections":[{"fields":[{"field_id":"password","field_validation":".{8,}"}]}]}]}""")
        var changed = false
        val confirm = show(MyAccountResetPasswordConfirmFragment.newInstance(form, token).apply { onChangeComplete = { changed = true } })
        // Each field is focused and then blurred, as a user leaving it would do, before the page
        // is sent.
        fields(confirm.requireView()).forEach { it.text = "new-secret-1"; it.editText!!.requestFocus(); it.blur() }
        send(confirm)
        waitUntil { changed }

        val login = """{"email":"ada.rossi@example.com","password":"new-secret-1"}""".toRequestBody("application/json".toMediaType())
        // Signing in directly with the new password and getting 200 shows the server stored it.
        OkHttpClient().newCall(Request.Builder().url("${server.url()}/identity.example/users/auth").post(login).build()).execute().use {
            assertEquals(200, it.code)
        }
    }

    @Test
    fun theDeletePageAsTheSystemRecreatesItClosesOnceTheAccountIsDeleted() {
        open()
        signIn("sam.lee@example.com", "stand-in-2")
        // the system recreates a page through its empty constructor, so newInstance never sets its onDelete
        val page = show(MyAccountDeleteFragment()).requireView()
        val (choose, reason, close) = listOf("myaccount_delete_answer_placeholder", "myaccount_delete_answer_1", "closeButton").map { getRemoteLocalized(it) }
        waitUntil({ texts(page) }) { choose in texts(page) }
        tapText(page, choose)
        tapText(top(reason), reason)
        tapText(page, getRemoteLocalized("delete_myaccount_confirm"))
        waitUntil({ texts(page) }) { close in texts(page) }
        tapText(page, close)
        // the deletion signs the app out: the profile goes first, then the tokens
        waitUntil { KoinFactory.get<TokenManager>().getAccessToken() == null }
    }

    @Test
    fun aValidNewAccountPageWithAnEmailGoesOnWithItsValues() {
        open()
        val form = Form.fromJson("""{"pages":[{"sections":[{"fields":[{"field_id":"email","field_data_type":"text",
            "mandatory":true,"position":{"start":"0:0","lenght":"12"}}]}]}]}""")
        var sent: Map<String, Any>? = null
        // The page is given the form's first page and captures what onNext sends on.
        val page = show(MyAccountPageFragment.newInstance().apply { this.page = form.pages[0]; onNext = { sent = it } }).requireView()
        all(page).filterIsInstance<MyAccountTextFieldView>().single().value = "ada.rossi@example.com"
        all(page).filterIsInstance<CtaView>().single().performClick()
        // The sent values are keyed by each field's field_id.
        assertEquals(mapOf("email" to "ada.rossi@example.com"), sent)
    }
}
