/*
 * The underline under one tab: a bar of the given width, in color while its tab is selected and in
 * background otherwise, fading between the two when the selection moves.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The caller's modifier sets the bar's height and position.
 */
@Composable
fun UnderlinedPageIndicator(
    width: Dp,
    isSelected: Boolean,
    color: Color,
    background: Color,
    modifier: Modifier = Modifier,
) {
    val barColor by animateColorAsState(
        targetValue = if (isSelected) color else background,
        label = "UnderlinedPageIndicatorColor",
    )
    Box(
        modifier = modifier
            .width(width)
            .background(barColor)
    )
}
