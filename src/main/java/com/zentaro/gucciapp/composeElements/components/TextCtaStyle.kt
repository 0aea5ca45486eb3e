/*
 * Supplies the textCTA theme style lazily, so invoke it only inside a composable.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.zentaro.gucciapp.composeElements.theme.textCTA

internal val TextCtaStyle: @Composable () -> TextStyle = { textCTA() }
