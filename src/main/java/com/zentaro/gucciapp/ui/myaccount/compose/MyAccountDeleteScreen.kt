/*
 * Builds the account-deletion screen. The top composable turns the deletion result state into a
 * title, a message, a button label and a button action, then passes them to the content composable
 * inside the app theme along with the dropdown inputs. A helper draws the question text and the
 * dropdown. Until the result is Success the screen asks for confirmation; after that it shows the
 * completion texts and the button closes.
 */
package com.zentaro.gucciapp.ui.myaccount.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.zentaro.core_common.ResultWrapper
import com.zentaro.gucciapp.composeElements.components.DropdownMenu
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.composeElements.theme.bodyLight
import com.zentaro.gucciapp.core_language.getRemoteLocalized

@Composable
fun MyAccountDeleteScreen(
    isChineseLanguage: Boolean,
    isDeletedComplete: State<ResultWrapper<Boolean>>,
    placeHolder: String,
    items: List<String> = listOf(),
    onSelected: (Int) -> Unit = {_ ->},
    onConfirm: () -> Unit = {},
    onClose: () -> Unit = {},
) {
    // Loading is only passed on as a flag. Success alone switches every label and the button
    // action, so any other state keeps the confirm texts.
    val isLoading = isDeletedComplete.value is ResultWrapper.Loading
    val isComplete = isDeletedComplete.value is ResultWrapper.Success
    val titleLabel = if (isComplete) {
        "delete_myaccount_complete_title".getRemoteLocalized()
    } else {
        "delete_myaccount_title".getRemoteLocalized()
    }
    val messageLabel = if (isComplete) {
        "delete_myaccount_complete_message".getRemoteLocalized()
    } else {
        "delete_myaccount_message".getRemoteLocalized()
    }
    val buttonLabel = if (isComplete) {
        "closeButton".getRemoteLocalized()
    } else {
        "delete_myaccount_confirm".getRemoteLocalized()
    }
    // Example: while the result is Loading, isComplete is false, so pressing the button still
    // calls onConfirm.
    val onButton = if (isComplete) onClose else onConfirm
    // remember keeps this flag across recompositions. It starts false, and the content receives
    // the state object itself, so it can change the flag.
    var deleteEnabled = remember { mutableStateOf(false) }

    FunHouseTheme(isChineseLanguage) {
        MyAccountDeleteContent(
            isLoading,titleLabel.uppercase(),messageLabel,
            isComplete, placeHolder, items, onSelected, buttonLabel, onButton, deleteEnabled)
    }
}

@Composable
internal fun inflateDropDownMenu(
    placeHolder: String,
    items: List<String>,
    onSelected: (Int) -> Unit,
) {
    Spacer(modifier = Modifier.height(Dimension.M.value))

    Text(
        text = "delete_myaccount_question".getRemoteLocalized(),
        style = bodyLight().copy(textAlign = TextAlign.Start))
    Spacer(modifier = Modifier.height(Dimension.XL3.value))

    DropdownMenu(placeHolder, items, onSelected)

}
