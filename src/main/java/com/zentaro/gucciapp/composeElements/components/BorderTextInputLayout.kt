/*
 * Draws a bordered text input with a floating label and, when flagged as errored, an
 * icon-and-message row beneath it. BorderTextInputLayout keeps focus in local state and, on every
 * recomposition, derives the label style, border color, background and box height from the focus,
 * error, enabled and multiline flags. The inner TextField is left transparent so the outer Box
 * supplies the visible frame. ErrorLayoutMessage is composed only under the box, and the preview
 * renders the default empty, enabled state.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.IconDimension
import com.zentaro.gucciapp.composeElements.theme.bodySBook
import com.zentaro.gucciapp.composeElements.theme.textDetails
import com.zentaro.gucciapp.composeElements.theme.textInput

/**
 * Fixed box height used when isMultiline is true; single-line boxes take Dimension.XL3 instead.
 */
private val MULTILINE_HEIGHT = 139.dp

@Composable
fun BorderTextInputLayout(
    modifier: Modifier = Modifier,
    isMultiline: Boolean = false,
    isError: Boolean = false,
    isEnabled: Boolean = true,
    focusedIndicatorColor: Color = FunHouseColors.white,
    unfocusedIndicatorColor: Color = FunHouseColors.white,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Done,
    trailingIcon: @Composable (() -> Unit)? = null,
    labelText: String,
    errorText: String? = null,
    value: String,
    onValueChange: (String) -> Unit = {},
) {
    // Updated only by the onFocusChanged callback on the TextField; remember keeps it across
    // recompositions, so the style and border choices below react to focus without the caller
    // tracking it.
    var isFocused by remember { mutableStateOf(false) }

    val color = if (isError) FunHouseColors.error else FunHouseColors.black
    // The label switches to textDetails once the field is focused or holds text, e.g. value "a"
    // while unfocused still gives textDetails; an empty, unfocused field uses textInput. Either
    // way it takes the error-or-black color from the line above.
    val textStyle = when {
        isFocused || value.isNotEmpty() -> textDetails().copy(color)
        else -> textInput().copy(color)
    }
    // Branch order sets priority: an error border wins even on a disabled or focused field, and
    // disabled wins over focus.
    val borderColor = when {
        isError -> FunHouseColors.error
        !isEnabled -> FunHouseColors.disable
        isFocused -> FunHouseColors.black
        else -> FunHouseColors.CustomColor.black15
    }
    // Only disabled fields get a tinted background; enabled ones show whatever lies behind the
    // Box.
    val containerColor = when {
        isEnabled -> Color.Transparent
        else -> FunHouseColors.CustomColor.disabled20
    }
    // The height is fixed by the flag alone and does not grow with the amount of text typed.
    val boxHeight = when {
        isMultiline -> MULTILINE_HEIGHT
        else -> Dimension.XL3.value
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Clipping comes before background so the fill follows the 2dp rounded corners, and the
        // border reuses the same shape so both edges line up.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(2.dp))
                .fillMaxWidth()
                .height(boxHeight)
                .background(containerColor)
                .border(
                    width = 0.5.dp,
                    color = borderColor,
                    shape = RoundedCornerShape(2.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Entered text is always styled black with textInput, whatever the error state; only
            // the label and the outer border change color. Passing isError = false keeps the
            // TextField's own error styling off, so errors appear only through the border and the
            // message row.
            TextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .onFocusChanged { isFocused = it.isFocused },
                enabled = isEnabled,
                textStyle = textInput().copy(color = FunHouseColors.black),
                label = {
                    Text(
                        text = labelText,
                        style = textStyle,
                    )
                },
                trailingIcon = trailingIcon,
                isError = false,
                keyboardOptions = KeyboardOptions(
                    keyboardType = keyboardType,
                    imeAction = imeAction
                ),
                colors = TextFieldDefaults.colors(
                    unfocusedContainerColor = Color.Transparent,
                    focusedContainerColor = Color.Transparent,
                    cursorColor = FunHouseColors.black,
                    focusedIndicatorColor = focusedIndicatorColor,
                    unfocusedIndicatorColor = unfocusedIndicatorColor,
                    disabledIndicatorColor = Color.Transparent,
                    disabledTextColor = FunHouseColors.disable,
                    disabledLabelColor = FunHouseColors.disable,
                    disabledTrailingIconColor = FunHouseColors.black,
                    errorLabelColor = FunHouseColors.error
                )
            )
        }
        // Shown only while isError is true; a null errorText still shows the icon, just without
        // text.
        if (isError) {
            ErrorLayoutMessage(message = errorText)
        }
    }
}

@Composable
private fun ErrorLayoutMessage(message: String?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Dimension.XS.value),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The end padding sits inside the fixed IconDimension.M size, so the drawn icon shrinks to
        // leave a gap before the message.
        Icon(
            painter = painterResource(com.zentaro.gucciapp.composeComponent.R.drawable.ic_red_error),
            contentDescription = "",
            modifier = Modifier
                .size(IconDimension.M.value)
                .padding(end = Dimension.XS.value),
            tint = FunHouseColors.error,
        )
        // The message Text is skipped entirely when message is null.
        message?.let {
            Text(
                text = it,
                style = bodySBook().copy(color = FunHouseColors.error),
            )
        }
    }
}

/**
 * Uses empty label and value, so it shows the unfocused textInput label style with the black15
 * border.
 */
@Preview
@Composable
private fun BorderTextInputLayoutPreview() {
    BorderTextInputLayout(
        labelText = "",
        value = "",
    )
}
