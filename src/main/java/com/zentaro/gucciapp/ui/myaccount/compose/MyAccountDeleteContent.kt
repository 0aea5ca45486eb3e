/*
 * The body of the account-deletion screen: title, message, the reason dropdown while the deletion
 * is still to confirm, and the button. Picking a reason turns deleteEnabled on; until then the
 * confirm button does nothing. Once complete, the dropdown goes and the button closes.
 */
package com.zentaro.gucciapp.ui.myaccount.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.zentaro.gucciapp.composeElements.components.ActionButton
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.bodyLight

@Composable
internal fun MyAccountDeleteContent(
    isLoading: Boolean,
    title: String,
    message: String,
    isComplete: Boolean,
    placeHolder: String,
    items: List<String>,
    onSelected: (Int) -> Unit,
    buttonLabel: String,
    onButton: () -> Unit,
    deleteEnabled: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = Dimension.M.value)
            .verticalScroll(rememberScrollState()),
    ) {
        Spacer(modifier = Modifier.height(Dimension.XL3.value))
        Text(text = title, style = MaterialTheme.typography.h3)
        Spacer(modifier = Modifier.height(Dimension.M.value))
        Text(text = message, style = bodyLight().copy(textAlign = TextAlign.Start))
        if (!isComplete) {
            inflateDropDownMenu(placeHolder, items) { index ->
                deleteEnabled.value = true
                onSelected(index)
            }
        }
        Spacer(modifier = Modifier.height(Dimension.XL3.value))
        ActionButton(
            text = buttonLabel,
            onClick = { if (isComplete || deleteEnabled.value) onButton() },
        )
    }
}
