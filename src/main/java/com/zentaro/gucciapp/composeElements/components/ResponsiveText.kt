/*
 * Shows text that shrinks to fit: while the laid-out text overflows its maxLines or its bounds, the
 * font size (and line height) is cut by a tenth and the text laid out again. Drawing waits until a
 * size fits, so the oversized passes are never seen.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.isSpecified

@Composable
fun ResponsiveText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
) {
    // Restarts from the given style whenever the text or the style changes.
    var fittedStyle by remember(text, style) { mutableStateOf(style) }
    var readyToDraw by remember(text, style) { mutableStateOf(false) }
    Text(
        text = text,
        modifier = modifier.drawWithContent { if (readyToDraw) drawContent() },
        style = fittedStyle,
        maxLines = maxLines,
        softWrap = true,
        onTextLayout = { result ->
            if (result.hasVisualOverflow && fittedStyle.fontSize.isSpecified) {
                fittedStyle = fittedStyle.copy(
                    fontSize = fittedStyle.fontSize * SHRINK_FACTOR,
                    lineHeight = if (fittedStyle.lineHeight.isSpecified) fittedStyle.lineHeight * SHRINK_FACTOR else fittedStyle.lineHeight,
                )
            } else {
                readyToDraw = true
            }
        },
    )
}

private const val SHRINK_FACTOR = 0.9f
