/*
 * Draws a page indicator as a row of thin horizontal segments, one per page, and fills the segment
 * at the selected index with a highlight colour. The outer composable measures its own width, then
 * splits it among the segments. Each segment animates its own fill when its selection flips.
 * Nothing is drawn until the first layout pass reports a non-zero size.
 */
package com.zentaro.gucciapp.ui.onboarding.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize

/**
 * A null count draws one segment, and a selectedIndex outside 0 until count leaves every segment
 * unselected.
 */
@Composable
fun OnboardingPageIndicator(
    modifier: Modifier = Modifier,
    selectedIndex: Int = 0,
    selectedColor: Color = Color.White,
    unselectedColor: Color = Color.DarkGray,
    count: Int? = null
) {
    var size by remember { mutableStateOf(Size.Zero) }
    val counter = count ?: 1
    val density = LocalDensity.current

    Box(
        modifier = modifier
            .fillMaxWidth()
            .onGloballyPositioned {
                // Keeping the measured size in state makes the indicator recompose, so segment
                // widths come from real pixels.
                size = it.size.toSize()
            },
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // Each segment gets an equal share of the width, minus 6dp of spacing per segment
            val segmentWidthPx = with(density) {
                (size.width - 6.dp.toPx() * counter) / counter
            }
            // Turns the pixel share back into dp by dividing by the density factor: at density 2,
            // a 720px row with three segments gives (720 − 36) / 3 = 228px, which is 114dp each.
            val width = with(density) {
                segmentWidthPx.div(density.density).dp
            }

            repeat(counter) { i ->
                if (size != Size.Zero) {
                    OnboardingElement(
                        width = width,
                        selected = i == selectedIndex,
                        selectedColor = selectedColor,
                        unselectedColor = unselectedColor
                    )
                }
            }
        }
    }
}

@Composable
private fun OnboardingElement(
    width: Dp,
    selected: Boolean,
    selectedColor: Color,
    unselectedColor: Color
) {
    // currentSize is the target fill width and offset is the target shift in pixels; only the
    // effect below sets them.
    var currentSize by remember { mutableStateOf(0.dp) }
    var offset by remember {
        mutableStateOf(0f)
    }

    val transition = updateTransition(targetState = offset, label = "")

    val animatedSize by animateDpAsState(
        targetValue = currentSize, animationSpec = tween(1000)
    )

    // A growing offset, as on deselection, slides the fill right over 500ms. A return to zero, as
    // on selection, jumps at once so the fill restarts from the left edge.
    val offsetAnimation by transition.animateFloat(
        label = "", transitionSpec = {
            if (this.targetState > this.initialState) {
                tween(500)
            } else {
                snap(0)
            }
        }
    ) { newValue ->
        newValue
    }

    val density = LocalDensity.current


    // Reruns only when selected changes: the fill grows to the full width over 1000ms, or shrinks
    // to zero while moving right by one width.
    LaunchedEffect(key1 = selected) {
        when (selected) {
            true -> {
                offset = 0f
                currentSize = width
            }

            else -> {
                offset = with(density) { width.toPx() }
                currentSize = 0.dp
            }
        }
    }


    // clipToBounds hides the fill once it is translated past the track's right edge, so it slides
    // out of view.
    Box(
        modifier = Modifier
            .width(width)
            .height(1.5.dp)
            .clip(RoundedCornerShape(2.dp))
            .clipToBounds()
            .background(unselectedColor)
        ,
        contentAlignment = Alignment.CenterStart
    ) {
        Box(
            modifier = Modifier
                .width(animatedSize)
                .fillMaxHeight()
                .graphicsLayer {
                    this.translationX = offsetAnimation
                }
                .background(selectedColor)
        )
    }
}
