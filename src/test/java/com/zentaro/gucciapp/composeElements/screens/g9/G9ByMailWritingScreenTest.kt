package com.zentaro.gucciapp.composeElements.screens.g9

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zentaro.gucciapp.composeElements.models.g9.MailSubject
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class G9ByMailWritingScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun sendWaitsForACommentAndASubject() {
        var comment by mutableStateOf("")
        val chosen = mutableListOf<MailSubject>()
        var sent = 0
        rule.setContent {
            FunHouseTheme(false) {
                G9ByMailWritingScreen(
                    emailUsHeader = "EMAIL US", emailUsSubject = "Subject", orderLabel = null,
                    emailDescription = "Tell us", subjectErrorMessage = "Pick one",
                    emailBodyPlaceholder = "Your message", commentErrorMessage = "Write something",
                    sendButton = "SEND", cancelButton = "CANCEL", userMail = "ann@example.com",
                    comment = comment, subjects = listOf(MailSubject("1", "Order"), MailSubject("2", "Return")),
                    onSubjectSelected = { chosen += it }, onCommentChange = { comment = it }, onSendClick = { sent++ },
                )
            }
        }
        rule.onNodeWithText("SEND").performScrollTo().performClick()
        rule.onNodeWithText("Write something").assertExists()
        rule.onNodeWithText("Pick one").assertExists()
        assertEquals(0, sent)

        rule.onNode(hasSetTextAction()).performTextInput("Late parcel")
        rule.onNodeWithText("Subject", substring = true).performScrollTo().performClick()
        rule.onNodeWithText("Return").performClick()
        rule.onNodeWithText("Subject Return").assertExists()
        rule.onNodeWithText("SEND").performScrollTo().performClick()
        assertEquals(1, sent)
        assertEquals("Late parcel", comment)
        assertEquals(listOf(MailSubject("2", "Return")), chosen)
        rule.onNodeWithText("Pick one").assertDoesNotExist()
    }
}
