/*
 * Pairs a Compose text style with a flag saying whether text drawn with it is uppercased.
 */
package com.zentaro.gucciapp.composeElements.components.androidViews

import androidx.compose.ui.text.TextStyle

internal data class ComposeFont(
    val textStyle: TextStyle,
    val uppercase: Boolean = false,
)
