/*
 * Renders one labelled delivery detail: an uppercase heading above a body text, both drawn through
 * LoadingText. A null text means the value is not loaded yet, so heading and body switch between
 * placeholder and real content together. A long press on the body copies the value, runs the
 * optional callback and gives haptic feedback.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zentaro.gucciapp.composeElements.components.LoadingText
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.bodyLight

/**
 * onTextClicked runs only on a long press, not on a normal tap; when it is null the copy and
 * haptic feedback still happen.
 */
@Composable
fun DeliverInfoView(
    title: String,
    text: String?,
    placeholderText: String,
    testTag: String,
    onTextClicked: (() -> Unit)? = null
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading gets null whenever text is null, so it shows its placeholder alongside the
        // body. For example, title "Address" with text "  12 Main St " gives the heading
        // "ADDRESS".
        LoadingText(
            text = if (text == null) null else title.uppercase(),
            placeholderText = title.uppercase(),
            style = MaterialTheme.typography.h5.copy(
                color = FunHouseColors.black,
                textAlign = TextAlign.Start
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimension.M.value, vertical = 0.dp)
        )

        Spacer(modifier = Modifier.height(Dimension.XS.value))

        // Read here in composable scope so the long-press lambda below can capture it.
        val clipboardManager = LocalClipboardManager.current

        // The body shows the trimmed value, so "  12 Main St " displays as "12 Main St".
        LoadingText(
            text = text?.trim(),
            placeholderText = placeholderText,
            style = bodyLight().copy(
                color = FunHouseColors.black,
                textAlign = TextAlign.Start
            ),
            testTag = testTag,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimension.M.value, vertical = 0.dp)
                .composed {
                    // composed lets this modifier read the haptic composition local in its own
                    // composition.
                    val haptic = LocalHapticFeedback.current
                    // Long press copies the text to the clipboard
                    pointerInput(text) {
                        // Only onLongPress is handled. It copies text as passed, with "" when
                        // null, before invoking the callback and the haptic feedback.
                        detectTapGestures(
                            onLongPress = {
                                clipboardManager.setText(AnnotatedString(text ?: ""))
                                onTextClicked?.invoke()
                                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            }
                        )
                    }
                }
        )
    }
}
