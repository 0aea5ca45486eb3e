/*
 * Renders a single-line Material 3 text field with its own animated underline and an optional
 * error row beneath it. TextInputLayout holds the focus state and the measured field width. A
 * layout callback records the width, a focus callback sets isFocused, and animateDpAsState turns
 * both into the width that BottomIndicator draws over the field's bottom edge. Every built-in
 * indicator color is transparent, so BottomIndicator draws the only visible line. The caller owns
 * the text through text and onValueChange, and ErrorLayoutMessage shows its content only while
 * isError is true.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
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
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zentaro.gucciapp.composeComponent.R
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.composeElements.theme.IconDimension
import com.zentaro.gucciapp.composeElements.theme.bodySBook
import com.zentaro.gucciapp.composeElements.theme.textDetails
import com.zentaro.gucciapp.composeElements.theme.textInput

@Composable
fun TextInputLayout(
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    isEnabled: Boolean = true,
    trailingIcon: (@Composable () -> Unit)? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Done,
    labelText: String,
    errorMessage: String? = null,
    text: String,
    onValueChange: (String) -> Unit = { },
    onDone: () -> Unit = {},
    testTag: String? = null,
) {
    // Written by the TextField's onFocusChanged callback; both the label style and the indicator
    // animation target read it.
    var isFocused by remember { mutableStateOf(false) }
    // Starts at 0.dp until the first layout pass reports the field's real width, which then
    // becomes the focused indicator length.
    var labelWidth by remember { mutableStateOf(0.dp) }
    // Converts the pixel width from onGloballyPositioned into dp.
    val density = LocalDensity.current
    // Animates over 1000 ms between 0.dp and labelWidth. For example, focusing a 360.dp-wide field
    // grows the target from 0 to 360.dp, and losing focus runs back to 0 from wherever the line
    // is.
    val indicatorWidth by animateDpAsState(
        targetValue = if (isFocused) labelWidth else 0.dp,
        animationSpec = tween(1000),
    )
    // A disabled field gets a tinted background and, at the padding below, horizontal M insets; an
    // enabled field stays transparent and edge to edge.
    val backgroundColor =
        if (isEnabled) Color.Transparent else FunHouseColors.CustomColor.disabled20
    // Error takes priority over the enabled state here, but this color reaches only the label,
    // because the TextField's own textStyle is textInput() without it.
    val contentColor =
        if (isError) FunHouseColors.error else FunHouseColors.black

    // Once the field is focused or holds text, the label switches to the smaller details style; an
    // empty, unfocused field shows it in the larger input style.
    val textStyle = if (isFocused || text.isNotEmpty()) {
        textDetails().copy(color = contentColor)
    } else {
        textInput().copy(color = contentColor)
    }

    Column(modifier = modifier.fillMaxWidth()) {
        // Holds both the TextField and the BottomIndicator, so the indicator can align to the
        // field's bottom edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = if (isEnabled) 0.dp else Dimension.M.value,
                )
                .background(backgroundColor),
            contentAlignment = Alignment.Center,
        ) {
            TextField(
                value = text,
                onValueChange = onValueChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned {
                        // Runs on every placement, so labelWidth follows resizes; the state
                        // triggers recomposition only when the dp value actually changes.
                        labelWidth = with(density) {
                            it.size.width.toDp()
                        }
                    }
                    .onFocusChanged { focusState ->
                        isFocused = focusState.isFocused
                    }
                    .then(if (testTag != null) Modifier.testTag(testTag) else Modifier),
                enabled = isEnabled,
                textStyle = textInput(),
                label = {
                    Text(
                        text = labelText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = Dimension.XXS.value),
                        style = textStyle,
                    )
                },
                trailingIcon = trailingIcon,
                isError = isError,
                keyboardOptions = KeyboardOptions(
                    keyboardType = keyboardType, imeAction = imeAction,
                ),
                keyboardActions = KeyboardActions(onDone = { onDone() }),
                singleLine = true,
                colors = TextFieldDefaults.colors(
                    disabledTextColor = FunHouseColors.disable,
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    cursorColor = FunHouseColors.black,
                    errorCursorColor = FunHouseColors.black,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    errorIndicatorColor = Color.Transparent,
                    disabledTrailingIconColor = FunHouseColors.black,
                    errorTrailingIconColor = FunHouseColors.black,
                    focusedLabelColor = FunHouseColors.black,
                    disabledLabelColor = FunHouseColors.disable,
                    errorLabelColor = FunHouseColors.error,
                ),
            )

            // Declared after the TextField inside the same Box, so it draws on top of the field at
            // the bottom edge.
            BottomIndicator(
                isError = isError,
                isEnabled = isEnabled,
                indicatorWidth = indicatorWidth,
                modifier = Modifier.align(Alignment.BottomCenter),
            )
        }

        // Always called; it renders nothing unless isError is true, so the layout keeps no space
        // for an error row otherwise.
        ErrorLayoutMessage(
            modifier = Modifier.offset(x = 0.dp, y = -8.dp), // pulls the message up by the indicator's 8.dp bottom padding
            isError, errorMessage,
        )
    }
}

/**
 * Draws a 1.dp line inset by M on both sides and lifted 8.dp above the Box's bottom edge. The
 * line's color and width depend on the error and enabled flags.
 */
@Composable
private fun BottomIndicator(
    isError: Boolean,
    isEnabled: Boolean,
    indicatorWidth: Dp,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .padding(
                horizontal = Dimension.M.value,
            )
            .padding(bottom = 8.dp).fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // Branches are checked in order, so a field that is both disabled and in error shows the
        // red error line, not the disabled one.
        when {
            isError -> {
                // Error state: full-width red line
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(FunHouseColors.error),
                )
            }

            // While disabled, the line stays full width and never animates, whatever
            // indicatorWidth holds.
            isEnabled.not() -> {
                // Disabled state: full-width line in the disabled color
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(FunHouseColors.disable),
                )
            }

            else -> {
                // Normal state: full hint line with animated black indicator
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(FunHouseColors.CustomColor.black15),
                )
                // The parent's center alignment places this line on top of the grey track and
                // grows it outward from the middle in both directions as indicatorWidth rises.
                Box(
                    Modifier
                        .height(1.dp)
                        .width(indicatorWidth)
                        .background(FunHouseColors.black),
                )
            }
        }
    }
}

/**
 * Lays out an error icon and an optional message in one row, only while isError is true. If
 * errorMessage is null, the icon appears alone.
 */
@Composable
private fun ErrorLayoutMessage(
    modifier: Modifier,
    isError: Boolean,
    errorMessage: String?,
) {
    if (isError) {
        // The modifier arrives with the caller's negative y offset, and the padding is added after
        // it, so XS top padding still separates the row from the field's bottom.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    start = Dimension.M.value,
                    top = Dimension.XS.value,
                    end = Dimension.M.value,
                    bottom = 0.dp,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The end padding is applied inside the fixed size, so the drawn icon is
            // IconDimension.M minus Dimension.XS wide, and the gap before the text comes from that
            // padding.
            Icon(
                painter = painterResource(id = R.drawable.ic_red_error),
                contentDescription = "",
                modifier = Modifier
                    .size(IconDimension.M.value)
                    .padding(end = Dimension.XS.value),
                tint = FunHouseColors.error,
            )
            // The `let` skips the Text only when errorMessage is null; an empty string still
            // produces an empty Text element.
            errorMessage?.let {
                Text(
                    text = errorMessage,
                    style = bodySBook().copy(color = FunHouseColors.error),
                )
            }
        }
    }
}

@Preview
@Composable
private fun TextInputLayoutPreview() {
    FunHouseTheme(false) {
        Box(
            Modifier
                .padding(24.dp),
        ) {
        }
    }
}
