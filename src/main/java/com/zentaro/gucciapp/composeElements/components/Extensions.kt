/*
 * Compose helpers: a modifier that runs a callback and plays a long-press haptic on long press,
 * and two functions that turn top or bottom inset pixels into Dp.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.Dp

fun Modifier.onLongClick(
    onLongClick: () -> Unit = {}
) = this.composed {
    val feedback = LocalHapticFeedback.current

    // The constant key means the gesture detector is not restarted when the modifier recomposes.
    this.pointerInput(true) {
        detectTapGestures(
            onLongPress = {
                onLongClick()
                feedback.performHapticFeedback(HapticFeedbackType.LongPress)
            }
        )
    }
}

@Composable
fun WindowInsets.getTopDp(): Dp {
    val density = LocalDensity.current

    return with(density) {
        // getTop gives whole pixels, and toDp divides by density, so 96 px at density 2.0 gives
        // 48.dp.
        getTop(density).toDp()
    }
}

@Composable
fun WindowInsets.getBottomDp(): Dp {
    val density = LocalDensity.current

    return with(density) {
        // Same conversion as the top inset, applied to the bottom edge.
        getBottom(density).toDp()
    }
}
