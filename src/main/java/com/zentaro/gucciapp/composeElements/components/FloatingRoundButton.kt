/*
 * Renders a vector drawable inside a capsule-clipped box with an optional background fill. Only
 * the image reacts to taps, not the box around it. The caller's modifier applies to that outer
 * box, so its size and padding frame the clickable image. The icon falls back to the theme's large
 * dimension when no size is passed.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zentaro.gucciapp.composeElements.theme.IconDimension

@Composable
fun FloatingRoundButton(
    modifier: Modifier = Modifier,
    alpha: Float = 1f,
    iconSize: Dp? = null,
    backgroundColor: Color = Color.Transparent,
    elevation: Dp = 0.dp,
    @DrawableRes id: Int,
    contentDescription: String? = null,
    onClick: () -> Unit = {}
) {
    // A null iconSize selects IconDimension.L, and any explicit value, smaller or larger, is used
    // as given.
    val drawableIconSize = iconSize ?: IconDimension.L.value

    // A 200.dp corner radius is clamped to half the shorter side, so boxes up to 400.dp come out
    // as a full capsule or circle. Clipping before background keeps the fill inside that shape.
    // The elevation casts its shadow in the same capsule shape.
    Box(
        modifier = modifier
            .shadow(elevation, RoundedCornerShape(200.dp))
            .clip(RoundedCornerShape(200.dp))
            .background(backgroundColor),
        contentAlignment = Alignment.CenterEnd
    ) {
        // Remembered so the same source survives recomposition. With indication = null, taps draw
        // no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        Image(
            imageVector = ImageVector.vectorResource(id = id),
            contentDescription = contentDescription,
            modifier = Modifier
                .size(drawableIconSize)
                .clickable(interactionSource = interactionSource, indication = null) {
                    onClick()
                },
            alpha = alpha,
        )
    }
}
