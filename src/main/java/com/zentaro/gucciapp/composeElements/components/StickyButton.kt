/*
 * Draws the content in place and records where it lands, then compares its bottom edge with the
 * screen height minus bottomOffset. When the content would reach past that line, it is hidden in
 * place and a second copy is pinned to the line over a vertical gradient of color. Position and
 * size written by onGloballyPositioned drive the next recomposition, so stickiness follows the
 * last measured layout.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.compose.animation.core.EaseInQuint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.utils.getScreenHeightDp
import kotlin.math.pow
import kotlin.ranges.coerceIn

/**
 * A composable that makes its content "stick" to the bottom of the screen
 * once the content would be laid out below the visible area.
 *
 * @param bottomOffset the offset from the bottom of the screen
 * @param modifier an optional [Modifier] applied to the sticky background
 * @param color the color of the sticky background gradient
 * @param enabled whether the sticky behaviour is active
 * @param onLaunch a callback invoked once when the component first enters composition
 * @param onStateChange a callback receiving whether the content is currently sticky
 * @param content the content to be displayed
 *
 * @see Modifier
 */
@Composable
fun StickyButton(
	bottomOffset: Dp = 0.dp,
	modifier: Modifier = Modifier,
	color: Color = FunHouseColors.white,
	enabled: Boolean = true,
	onLaunch: (() -> Unit)? = null,
	onStateChange: ((isSticky: Boolean) -> Unit)? = null,
	content: @Composable () -> Unit
) {
	val height = getScreenHeightDp()
	
	// Root position and size of the in-place content; writing them from layout triggers
	// recomposition.
	var offsetYState by remember { mutableStateOf(Offset.Zero)  }
	var sizeState    by remember { mutableStateOf(IntSize.Zero) }
	
	val offsetY = with(LocalDensity.current) { offsetYState. y.toDp() }
	val contentHeight = with(LocalDensity.current) {   sizeState.height.toDp() }
	
	
	// Available height over the content's bottom edge. For example, 800dp / (700dp + 150dp) ≈ 0.94
	// makes it sticky. Before the first measurement the divisor is zero, giving infinity, so
	// nothing is sticky.
	val progress = (height - bottomOffset) / (offsetY + contentHeight)
	
	val isSticky = progress < 1f
	
	// The constant key runs onLaunch once per entry into composition.
	if(onLaunch != null) LaunchedEffect(key1 = true) { onLaunch() }
	// Called on every recomposition, not only when isSticky changes.
	onStateChange?.let{ it(isSticky) }
	
	Box(
		modifier = Modifier.zIndex(Float.MAX_VALUE)
	) {
		Box(
			Modifier
				.onGloballyPositioned {
					offsetYState = it.positionInRoot()
					sizeState = it.size
				}
				.alpha(
					when (isSticky) {
						// Alpha keeps the layout slot, so the hidden copy is still measured and
						// nearby layout does not shift.
						true -> 0.0f.takeIf { enabled } ?: 1.0f
						else -> 1.0f
					}
				),
			contentAlignment = Alignment.TopStart
		) {
			content()
		}
		
		// With the numbers above, 800 - 700 - 150 - 0 = -50dp, which lifts the pinned copy 50dp.
		val offset = height - offsetY - contentHeight - bottomOffset
		
		when (isSticky && enabled) {
			// The lower gradient stop grows more opaque as progress falls below 1.
			true -> BackgroundComponent(
				Modifier.offset(0.dp, offset),
				modifier.background(
					Brush.verticalGradient(
						listOf(
							color,
							color.copy(alpha = (1f - EaseInQuint.transform(progress).pow(5)).coerceIn(0f, 1f))
						)
					)
				),
				{ content() }
			)
			
			else -> {}
		}
	}
}
