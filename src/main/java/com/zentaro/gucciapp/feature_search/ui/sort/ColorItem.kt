/*
 * Holds a display colour with its name and a mutable selection flag.
 */
package com.zentaro.gucciapp.feature_search.ui.sort

import androidx.compose.ui.graphics.Color

data class ColorItem(
    val name: String,
    val color: Color,
    var isSelected: Boolean = false
)
