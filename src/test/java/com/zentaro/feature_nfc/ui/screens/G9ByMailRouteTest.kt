package com.zentaro.feature_nfc.ui.screens

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.zentaro.gucciapp.MainScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class G9ByMailRouteTest : MainScreenTest() {

    @Test
    fun theLandingPagesEmailUsOpensTheFormWhichRefusesAnEmptyMessageAndSendsAFilledOne() {
        signIn("ada.rossi@example.com", "stand-in-1")
        val reader = openNfcReader().get()
        val page = reader.window.decorView
        // the landing page's contact block, the fetched hours and its buttons (US has no WhatsApp)
        waitUntil({ texts(page).distinct() }) {
            listOf("Mon-Sun 9am-9pm ET", "my_orders_call_us_title", "my_orders_email_us_title").all { it in texts(page) }
        }
        click(reader, "my_orders_email_us_title")

        tapText(top("my_orders_email_us_subject"), "my_orders_email_us_subject")
        tapText(top("Product authenticity"), "Product authenticity")
        tapText(top("my_orders_email_us_send_button"), "my_orders_email_us_send_button")
        val form = top("my_orders_email_us_comment_error_message")
        assertTrue(server.records("g9-emails").isEmpty())

        val field = nodes(form).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Is my bag authentic?"))
        waitUntil { nodes(form).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Is my bag authentic?" } }
        tapText(form, "my_orders_email_us_send_button")
        waitUntil { server.records("g9-emails").isNotEmpty() }

        val mail = server.records("g9-emails").single()
        assertEquals("product-authenticity" to "ada.rossi@example.com", mail["subject"].asString to mail["email"].asString)
        assertEquals("Is my bag authentic? -- Operating System: Android -- App Version: 6.21.0 @NFC_ISSUE", mail["message"].asString)
    }
}
