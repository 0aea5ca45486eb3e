package com.zentaro.gucciapp.ui.myaccount.forgotpassword

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.zentaro.gucciapp.ComposeAppTest
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.data.models.Form
import com.zentaro.gucciapp.ui.myaccount.views.MyAccountEditText
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The password-reset pages, which nothing in the app opens yet, shown in MainActivity. */
class MyAccountResetPasswordTest : ComposeAppTest() {

    private fun <T : Fragment> show(page: T): T = page.also {
        main.get().supportFragmentManager.beginTransaction().replace(android.R.id.content, it).commitNow()
    }

    private fun fields(view: View): List<MyAccountEditText> = when (view) {
        is MyAccountEditText -> listOf(view)
        is ViewGroup -> view.children.flatMap { fields(it) }.toList()
        else -> emptyList()
    }

    private fun send(page: Fragment) = page.requireView().findViewById<ViewGroup>(R.id.ctaContainer).getChildAt(0).performClick()

    @Test
    fun anEmptyEmailShowsItsError() {
        start()
        val email = fields(show(MyAccountResetPasswordFragment.newInstance()).requireView()).single()

        email.editText!!.requestFocus()
        email.blur()

        assertTrue(email.error)
        assertEquals(getRemoteLocalized("myaccount_reset_password_email_error"), email.errorMessage)
        assertEquals(View.VISIBLE, email.findViewById<View>(R.id.errorLabel).visibility)
    }

    @Test
    fun theResetMailsATokenThatSetsTheNewPassword() {
        start()
        var sent = false
        val reset = show(MyAccountResetPasswordFragment.newInstance().apply { onResetRequestSent = { sent = true } })
        fields(reset.requireView()).single().text = "ada.rossi@example.com"
        send(reset)
        waitUntil { sent }

        val token = server.records("password-resets").last()["token"].asString
        val form = Form.fromJson("""{"pages":[{"sections":[{"fields":[{"field_id":"password","field_validation":".{8,}"}]}]}]}""")
        var changed = false
        val confirm = show(MyAccountResetPasswordConfirmFragment.newInstance(form, token).apply { onChangeComplete = { changed = true } })
        fields(confirm.requireView()).forEach { it.text = "new-secret-1"; it.editText!!.requestFocus(); it.blur() }
        send(confirm)
        waitUntil { changed }

        val login = """{"email":"ada.rossi@example.com","password":"new-secret-1"}""".toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url("${server.url()}/identity.example/users/auth").post(login).build()).execute().use {
            assertEquals(200, it.code)
        }
    }
}
