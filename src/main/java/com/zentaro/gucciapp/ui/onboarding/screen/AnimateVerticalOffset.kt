/*
 * Animates a Dp offset to the top padding over a fixed tween, suspending the caller until the
 * slide finishes.
 */
package com.zentaro.gucciapp.ui.onboarding.screen

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp

/**
 * Cancelling the calling coroutine stops the slide partway.
 */
private suspend fun animateVerticalOffset(
    verticalOffset: Animatable<Dp, AnimationVector1D>,
    topPadding: Dp,
    slideInVerticallyTimeInMillis: Int
) = verticalOffset.animateTo(
    targetValue = topPadding,
    animationSpec = tween(
        durationMillis = slideInVerticallyTimeInMillis
    )
)
