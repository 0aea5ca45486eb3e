/*
 * Keeps its content on screen by shifting it upward whenever the layout's bottom would fall below
 * the screen height. The screen height is converted to pixels and handed to a measure policy,
 * which sizes the layout to its largest child and offsets the children during placement.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints

import com.zentaro.gucciapp.composeElements.utils.getScreenHeightDp

/**
 * Composable for a footer that is shifted up so that it stays within the screen height
 * whenever its position would put it below the bottom of the screen.
 */
@Composable
fun ColumnScope.StickyFooter(content: @Composable () -> Unit) {
    val density = LocalDensity.current
    val measurePolicy = stickyFooterMeasurePolicy(with(density) {
        getScreenHeightDp().toPx()
    })

    Layout(content = content, measurePolicy = measurePolicy)
}

/**
 * Measure policy for [StickyFooter].
 * @see StickyFooter
 */
private fun stickyFooterMeasurePolicy(screenHeight: Float): MeasurePolicy =
    object : MeasurePolicy {
        override fun MeasureScope.measure(
            measurables: List<Measurable>,
            constraints: Constraints
        ): MeasureResult {
            val placeables = measurables.map { it.measure(constraints) }

            val maxWidth = placeables.maxOf { it.width }
            val maxHeight = placeables.maxOf { it.height }

            return layout(maxWidth, maxHeight) {
                // Any overflow below the screen becomes a negative offset. For example, with a
                // screen of 2000, a height of 300 and a window top of 1800, the offset is -100; a
                // window top of 1000 gives 700, which is capped to 0. Without coordinates, the top
                // counts as 0.
                val y = (screenHeight - maxHeight - (coordinates?.positionInWindow() ?: Offset.Zero).y)
                    .coerceAtMost(0f)
                    .toInt()

                placeables.forEach {
                    // Every child gets the same offset and the largest z-index, so it draws above
                    // its siblings.
                    it.placeRelative(0, y, Float.MAX_VALUE)
                }
            }
        }
    }
