package com.zentaro.feature_nfc.ui.screens

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import com.zentaro.KoinFactory
import com.zentaro.StubServerTest
import com.zentaro.core_common.di.CommonModule
import com.zentaro.feature_nfc.di.NfcModule
import com.zentaro.feature_nfc.ui.models.G9ByMailViewModel_Factory
import com.zentaro.g9.data.remote.network.G9ByMailStatus
import com.zentaro.gucciapp.feature_pdp.di.PDPModule
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.models.UserProfileModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

class G9ByMailRouteTest : StubServerTest() {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun theFormRefusesAnEmptyMessageAndSendsAFilledOne() {
        runBlocking {
            MyAccountUtils.shared.saveUserProfile(UserProfileModel().apply {
                email = "ada@example.com"; firstName = "Ada"; lastName = "Lovelace"
            })
        }
        val model = G9ByMailViewModel_Factory.newInstance(KoinFactory.get(), PDPModule.providesGetDataUseCase(),
            NfcModule.providesGucciTagAnalyticsTracker(app), CommonModule.providesIoDispatcher(), "IT", "en")
        rule.setContent { G9ByMailRoute(EmptyDestinationsNavigator, model) }
        rule.waitUntil(60_000) { model.uiState.value.subjects.isNotEmpty() }

        rule.onNodeWithText("my_orders_email_us_subject", substring = true).performClick()
        rule.onNodeWithText("Product authenticity").performClick()
        rule.onNodeWithTag("my_orders_form_email_send_action").performClick()
        rule.onNodeWithText("my_orders_email_us_comment_error_message").assertExists()
        assertTrue(server.records("g9-emails").isEmpty())

        rule.onNode(hasSetTextAction()).performTextInput("Is my bag authentic?")
        rule.onNodeWithTag("my_orders_form_email_send_action").performClick()
        rule.waitUntil(60_000) { model.uiState.value.status == G9ByMailStatus.SENT }

        val mail = server.records("g9-emails").single()
        assertEquals("product-authenticity" to "ada@example.com", mail["subject"].asString to mail["email"].asString)
        assertTrue(mail["message"].asString.startsWith("Is my bag authentic? -- Operating System: Android"))
    }
}
