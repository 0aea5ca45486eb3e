/*
 * Draws a thin page indicator: a full-width inactive track, an active segment one page wide that
 * slides to the current page, and a shimmer overlay while the page count is unknown. The outer Box
 * stores its measured size in state. That width is split by page count to size the segment and
 * find its offset, which is animated and applied as a translation.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize

import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors

@Composable
fun CustomPageIndicator(
    pageCount: Int? = null,
    modifier: Modifier = Modifier,
    currentPage: Int = 0,
    activeColor: Color = FunHouseColors.black,
    inactiveColor: Color = FunHouseColors.CustomColor.gray200,
) {
    // Starts at zero, so the segment has no width until onGloballyPositioned reports the measured
    // size and triggers recomposition.
    var size by remember { mutableStateOf(Size.Zero) }
    // A null page count divides by 1, so the segment spans the full width; 300 px over 3 pages
    // gives 100 px.
    val indicatorWidth = size.width / (pageCount ?: 1)
    val density = LocalDensity.current
    // Pixel offset of the segment; page 2 at 100 px per page gives 200 px.
    val offset = currentPage * indicatorWidth
    val animatedOffset by animateFloatAsState(offset, animationSpec = tween(500))
    // Converts pixels to dp for the width modifier; 100 px at density 2 becomes 50 dp.
    val width = (indicatorWidth / density.density).dp
    Box(
        modifier = modifier
            .fillMaxWidth()
            .onGloballyPositioned { size = it.size.toSize() },
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimension.XXS.value)
                .background(inactiveColor)
        )
        // Declared after the track so it paints on top of it.
        Box(
            modifier = Modifier
                .width(width)
                .height(Dimension.XXS.value)
                .graphicsLayer { translationX = animatedOffset }
                .background(activeColor)
        )
        // Covers the bar with a shimmer only while pageCount is null.
        if (pageCount == null) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(Dimension.XXS.value)
                .shimmerEffect()
            )
        }
    }
}

@Preview
@Composable
private fun CustomPageIndicatorPreview() {
    Box(modifier = Modifier.fillMaxSize().background(FunHouseColors.white), contentAlignment = Alignment.Center){
        // With one page the active segment fills the whole width.
        CustomPageIndicator(
            pageCount = 1
        )
    }
}
