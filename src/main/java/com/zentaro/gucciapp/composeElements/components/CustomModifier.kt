/*
 * Adds Compose Modifier extensions for loading placeholders, faded horizontal edges, custom click
 * feedback and tap blocking. shimmerEffect and fadingEdge use composed, so each call site
 * remembers its own animation or brush, and both hook drawWithContent to paint over or mask the
 * content. The click helpers differ only in feedback. onClick shows no indication at all, while
 * gucciSelectable and gucciClickable attach GucciIndication. preventPassthroughTapGestures handles
 * taps with an empty callback, so they are consumed here.
 */
package com.zentaro.gucciapp.composeElements.components

import android.annotation.SuppressLint
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.Role

import com.zentaro.gucciapp.composeElements.theme.FunHouseColors

/**
 * 加载动画
 */
fun Modifier.shimmerEffect(
    show: Boolean = true,
    color: Color = FunHouseColors.CustomColor.gray200
) = composed {
    val transition = rememberInfiniteTransition()
    // Alpha rises from 0 to 1 over 600 ms and then reverses, so the placeholder pulses through a
    // 1.2 s cycle.
    val alpha = transition.animateFloat(
        initialValue = 0f, targetValue = 1f, animationSpec = infiniteRepeatable(
            animation = tween(600),
            repeatMode = RepeatMode.Reverse,
        )
    )

    // In inspection mode, such as a preview, the real content is drawn instead of the animated
    // placeholder.
    val inspect = LocalInspectionMode.current

    drawWithContent {
        // When the placeholder is shown, only the rectangle is painted and drawContent is skipped,
        // so the content is hidden rather than overlaid.
        if (show && !inspect)
            drawRect(color = color.copy(alpha = alpha.value))
        else drawContent()
    }
}

/**
 * 简单点击
 */
@SuppressLint("UnnecessaryComposedModifier")
fun Modifier.onClick(onClick: () -> Unit = {}): Modifier = composed {
    // The interaction source is remembered so it survives recomposition, and with indication set
    // to null no press feedback is drawn.
    val interaction = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interaction,
        indication = null,
        enabled = true,
        onClick = { onClick() }
    )
}

/**
 * 边缘渐变
 */
fun Modifier.fadingEdge(fadeStartEdge: Boolean, fadeEndEdge: Boolean) = composed {
    // The brush is transparent at both ends and opaque from 10% to 90%.
    val brush = remember {
        Brush
            .horizontalGradient(
                0f to Color.Transparent,
                0.1f to Color.Black,
                0.9f to Color.Black,
                1f to Color.Transparent
            )
    }
    // Offscreen compositing makes DstIn mask only this layer's pixels instead of blending with
    // whatever is drawn behind it.
    graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
        .drawWithContent {
            drawContent()
            // Source wont be rendered here, just make use of the "size" that is happened to be
            // passed in.
            if (fadeStartEdge) {
                // DstIn keeps the content only as far as the brush alpha allows, so the
                // transparent start of the gradient fades the left half.
                drawRect(
                    brush = brush,
                    topLeft = Offset.Zero,
                    size = size.copy(width = size.width / 2),
                    blendMode = BlendMode.DstIn,
                )
            }
            // This mirrors the start edge and covers the right half from width / 2. Either flag
            // can be set on its own.
            if (fadeEndEdge) {
                drawRect(
                    brush = brush,
                    topLeft = Offset(size.width / 2, 0f),
                    size = size.copy(width = size.width / 2),
                    blendMode = BlendMode.DstIn,
                )
            }
        }
}

/**
 * 自定Modifier   点击时 显示动画
 */
fun Modifier.gucciSelectable(
    selected: Boolean,
    role: Role,
    onClick: () -> Unit
): Modifier = composed { selectable(
    selected = selected,
    indication = remember { GucciIndication() },
    interactionSource = remember { MutableInteractionSource() },
    role = role,
    onClick = onClick
) }

/**
 * 自定Modifier   点击时 显示动画
 */
fun Modifier.gucciClickable(
    role: Role,
    onClick: () -> Unit
): Modifier = composed { clickable(
    indication = remember { GucciIndication() },
    interactionSource = remember { MutableInteractionSource() },
    role = role,
    onClick = onClick
) }

/**
 * 防止点击穿透
 */
fun Modifier.preventPassthroughTapGestures(): Modifier = this.pointerInput(Unit) {
    // The empty onTap still makes the detector consume the tap, so it does not fall through to
    // composables underneath.
    detectTapGestures(onTap = { })
}
