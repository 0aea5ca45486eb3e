/*
 * Draws a clickable text label with an underline that animates on each press. TextCTA measures the
 * text's width and shares one AnimatedLineController with AnimatedLine. Every pointer down calls
 * startAnimation on that controller. AnimatedLine collects the controller's animationFlow into a
 * flag and turns each flag change into new width and offset targets, which Compose animates.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zentaro.gucciapp.composeElements.theme.textCTA

@Composable
fun TextCTA(modifier: Modifier = Modifier, text: String, style: TextStyle = textCTA(), lineColor: Color = Color.White, trackColor: Color= Color.DarkGray , onClick: () -> Unit) {
    // Stays 0.dp until the text is laid out, so the first frame draws no line.
    var elementWidth by remember { mutableStateOf(0.dp) }
    // The press handler and AnimatedLine must share this remembered instance for presses to reach
    // the flow.
    val controller by remember { mutableStateOf(AnimatedLineController()) }
    val density = LocalDensity.current
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier
            .clickable(interactionSource = interactionSource, indication = null, onClick = { onClick() })
            .pointerInput(Unit) {
                // Start the line animation on every press, without consuming the touch
                while (true) {
                    awaitPointerEventScope {
                        // requireUnconsumed = false still sees a down that clickable has consumed,
                        // so both the click and the animation fire.
                        awaitFirstDown(requireUnconsumed = false)
                        controller.startAnimation()
                        // Waiting for up or cancel makes each press start the animation once, not
                        // once per move.
                        waitForUpOrCancellation()
                    }
                }
            },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center) {
        Text(text = text, modifier = Modifier.onGloballyPositioned { elementWidth = with(density) { it.size.width.toDp() } }, style = style)
        // animated line
        AnimatedLine(controller, elementWidth, lineColor,  trackColor)
    }
}

@Composable
private fun AnimatedLine(controller: AnimatedLineController, width: Dp, lineColor:Color , trackColor: Color) {
    var canStart by remember { mutableStateOf(false) }
    var animationWidth by remember { mutableStateOf(0.dp) }
    var animationOffset by remember { mutableStateOf(0f) }
    // A transition lets the spec compare initial and target states and so choose by direction.
    val animationState = updateTransition(animationOffset, label = "")
    val animatedWidth by animateDpAsState(animationWidth, animationSpec = tween(durationMillis = controller.animationDuration.toInt()))
    val offset by animationState.animateFloat(transitionSpec =
    {
        if (targetState > initialState) {
            // Moving right slides over half the duration. For example, an animationDuration of 600
            // gives 300 ms.
            tween(durationMillis = (controller.animationDuration / 2).toInt())
        } else {
            // Returning to 0 jumps at once, so a new press always begins at the left edge.
            snap(0)
        }
    }, label = "") { it }
    val density = LocalDensity.current
    // Keyed on a constant, so the flow is collected once for this composable's lifetime.
    LaunchedEffect(true) {
        controller.animationFlow.collect {
            canStart = it
        }
    }
    // Uses width as it is when canStart changes. A later width change alone does not retarget the
    // line.
    LaunchedEffect(canStart) {
        if (canStart) {
            // The line snaps left and grows from 0 to full width over the whole duration.
            animationOffset = 0f
            animationWidth = width
        } else {
            // The line slides right by its full width in half the duration while shrinking to 0,
            // so it leaves through the right edge.
            animationOffset = with(density) { width.toPx() }
            animationWidth = 0.dp
        }
    }
    // clipToBounds hides the moving line once it passes the track's right end.
    Box(modifier = Modifier.width(width).height(1.5.dp).clip(RoundedCornerShape(2.dp)).clipToBounds().background(trackColor), contentAlignment = Alignment.CenterStart) {
        Box(modifier = Modifier
            .width(animatedWidth)
            .fillMaxHeight()
            .graphicsLayer {
                translationX = offset
            }
            .background(lineColor)
        )
    }
}
