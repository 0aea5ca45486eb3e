/*
 * Draws a full-width horizontal line by handing Material's Divider a modifier that spans the
 * parent's width and is thickness tall.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zentaro.gucciapp.composeElements.theme.FunHouseColors

/**
 * A minimal, clean horizontal divider utilizing the FunHouse color palette.
 *
 * @param modifier Optional.
 * @param color Usually uses theme divider color.
 * @param thickness Defaults to 1.dp.
 */
@Composable
fun HorizontalDivider(
    modifier: Modifier = Modifier,
    color: Color = FunHouseColors.divider,
    thickness: Dp = 1.dp
) {
    // Thickness is applied through the modifier's height, not Divider's own thickness parameter,
    // so the line's height follows thickness, and color passes straight through.
    Divider(
        modifier = modifier
            .fillMaxWidth()
            .height(thickness),
        color = color
    )
}
