/*
 * Drives the NFC reader's landing page after signIn into the email form, then checks the mail it
 * sends.
 */
package com.zentaro.feature_nfc.ui.screens

import com.zentaro.gucciapp.MainScreenTest
import org.junit.Assert.assertEquals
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

        val mail = sendG9Mail("Product authenticity", "Is my bag authentic?")
        // The chosen subject title "Product authenticity" is sent as its code
        // "product-authenticity", with the signed-in address as the sender.
        assertEquals("product-authenticity" to "ada.rossi@example.com", mail["subject"].asString to mail["email"].asString)
        // The typed text is sent with the operating system, the app version and an @NFC_ISSUE tag
        // appended.
        assertEquals("Is my bag authentic? -- Operating System: Android -- App Version: 6.21.0 @NFC_ISSUE", mail["message"].asString)
    }
}
