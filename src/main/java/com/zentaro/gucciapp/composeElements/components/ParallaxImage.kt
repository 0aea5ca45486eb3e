/*
 * Draws a network image inside a clipped box and shifts it vertically by an amount that depends on
 * where the box sits in the window, giving a parallax effect while scrolling. The box's window
 * position, reported on each layout, drives the offset. Its first measured size fixes the image
 * height at 1.2 times that size, so the shifted image still covers the box.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.zentaro.gucciapp.composeElements.utils.getScreenHeightDp

@Composable
fun ParallaxImage(
    url: String,
    showPlaceholder: Boolean = false,
    contentDescription: String = "",
    imageSize: IntSize? = null,
    modifier: Modifier = Modifier
) {
    // Rewritten on every global positioning pass, so scrolling recomposes and recomputes the
    // offset below.
    val imageYOffset = remember { mutableStateOf(Offset.Zero) }
    val initialSize = remember { mutableStateOf(IntSize.Zero) }
    val density = LocalDensity.current
    // Vertical shift of the image, proportional to the distance between its position and the screen bottom
    val parallaxOffsetPx = with(density) {
        ((getScreenHeightDp() - imageYOffset.value.y.toDp()) * 0.03f).toPx()
    }
    Box(
        modifier = modifier
            .clipToBounds()
            .onGloballyPositioned { coordinates ->
                imageYOffset.value = coordinates.positionInWindow()
            }
            .onSizeChanged {
                // Only the first non-zero size is kept, so the image height stays fixed after the
                // first measure; until then the image height is zero.
                if (initialSize.value == IntSize.Zero) initialSize.value = it
            },
        contentAlignment = Alignment.Center
    ) {
        LoadingImage(
            url = url ,
            isAnimated = showPlaceholder,
            scale = ContentScale.Crop,
            contentDescription = contentDescription,
            size = imageSize,
            modifier = Modifier
                .requiredHeight(
                    with(density) { (initialSize.value.height * 1.2f).toDp() }
                )
                .fillMaxWidth()
                .offset {
                    // Example: a screen height of 800 and a position of 400 give (800 − 400) ×
                    // 0.03 = 12 dp, converted to pixels and applied downward.
                    IntOffset(0, parallaxOffsetPx.toInt())
                }
        )
    }
}
