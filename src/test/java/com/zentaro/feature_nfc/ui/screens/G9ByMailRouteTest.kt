package com.zentaro.feature_nfc.ui.screens

import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import com.zentaro.gucciapp.AppTest
import com.zentaro.feature_nfc.NfcReaderActivity
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.models.UserProfileModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

class G9ByMailRouteTest : AppTest() {
    @get:Rule
    val compose = createEmptyComposeRule()


    @Test
    fun theFormRefusesAnEmptyMessageAndSendsAFilledOne() {
        runBlocking {
            MyAccountUtils.shared.saveUserProfile(UserProfileModel().apply {
                email = "ada@example.com"; firstName = "Ada"; lastName = "Lovelace"
            })
        }
        // the NFC reader's mail page, its model from the app's Hilt component
        Robolectric.buildActivity(NfcReaderActivity::class.java).setup().get()
            .setContent { G9ByMailRoute(EmptyDestinationsNavigator) }
        waitUntil { compose.onAllNodesWithText("my_orders_email_us_subject", substring = true).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("my_orders_email_us_subject", substring = true).performClick()
        waitUntil { compose.onAllNodesWithText("Product authenticity").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Product authenticity").performClick()
        compose.onNodeWithTag("my_orders_form_email_send_action").performClick()
        compose.onNodeWithText("my_orders_email_us_comment_error_message").assertExists()
        assertTrue(server.records("g9-emails").isEmpty())

        compose.onNode(hasSetTextAction()).performTextInput("Is my bag authentic?")
        compose.onNodeWithTag("my_orders_form_email_send_action").performClick()
        waitUntil { server.records("g9-emails").isNotEmpty() }

        val mail = server.records("g9-emails").single()
        assertEquals("product-authenticity" to "ada@example.com", mail["subject"].asString to mail["email"].asString)
        assertTrue(mail["message"].asString.startsWith("Is my bag authentic? -- Operating System: Android"))
    }
}
