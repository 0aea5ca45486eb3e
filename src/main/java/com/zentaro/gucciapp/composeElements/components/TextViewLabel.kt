/*
 * Shows a single Text inside FunHouseTheme with the given dark-theme flag, applying the caller's
 * padding, color, alignment and accessibility description.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme

/**
 * Padding arguments are plain integers read as dp. The padding follows the caller's modifier, so
 * it sits inside any size or background set there.
 */
@Composable
fun TextViewLabel(modifier: Modifier, textStyle: TextStyle, darkTheme: Boolean,
                           text: String, contentDescription: String, textColor: Color,
                           paddingStart: Int, paddingEnd: Int, paddingTop: Int, paddingBottom: Int, textAlign: TextAlign
){
    FunHouseTheme(darkTheme) {
        // The passed style is copied so that textColor and textAlign override its own values while
        // its other attributes stay.
        Text(
            text = text,
            modifier = modifier.padding(start = paddingStart.dp, top = paddingTop.dp, end = paddingEnd.dp, bottom = paddingBottom.dp)
                .semantics(mergeDescendants = false) {
                    // content description for TalkBack
                    this.contentDescription = contentDescription
                },
            style = textStyle.copy(
                color = textColor,
                textAlign = textAlign
                )
            )
        }
}
