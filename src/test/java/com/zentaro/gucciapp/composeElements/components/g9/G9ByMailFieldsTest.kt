/*
 * Shows the mail form's subject dropdown and message field together, with each error flag computed
 * during composition from state that the callbacks change. The dropdown's error follows
 * picked.isEmpty() and the field's follows comment.isEmpty(). Both errors show on an empty form.
 * Typing a message and choosing a subject must report the input and clear each error on the next
 * recomposition.
 */
package com.zentaro.gucciapp.composeElements.components.g9

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zentaro.gucciapp.composeElements.components.BorderTextInputLayout
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The mail form's subject and comment fields, wired as G9ByMailWritingScreen wires them. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class G9ByMailFieldsTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun fieldsReportTheInputAndShowTheirErrors() {
        var comment by mutableStateOf("")
        // A snapshot state list, so adding to it from the callback recomposes the dropdown and
        // clears its error; a plain list would leave the error shown.
        val picked = mutableStateListOf<Int>()
        rule.setContent {
            FunHouseTheme(false) {
                Column {
                    G9ByMailDropdownMenu(
                        emailUsSubject = "Subject", values = listOf("Order", "Return"),
                        onValueSelected = { picked += it }, isError = picked.isEmpty(), errorMessage = "Pick one",
                    )
                    BorderTextInputLayout(
                        isError = comment.isEmpty(), labelText = "Your message", errorText = "Write something",
                        value = comment, onValueChange = { comment = it },
                    )
                }
            }
        }
        rule.onNodeWithText("Pick one").assertExists()
        rule.onNodeWithText("Write something").assertExists()

        // onNode requires exactly one match, so the message field must be the only node here that
        // takes text input.
        rule.onNode(hasSetTextAction()).performTextInput("Late parcel")
        // Matched by substring because once a value is chosen the header holds more than the word
        // Subject.
        rule.onNodeWithText("Subject", substring = true).performClick()
        rule.onNodeWithText("Return").performClick()

        assertEquals("Late parcel", comment)
        assertEquals(listOf(1), picked.toList())
        rule.onNodeWithText("Subject Return").assertExists()
        rule.onNodeWithText("Pick one").assertDoesNotExist()
        rule.onNodeWithText("Write something").assertDoesNotExist()
    }
}
