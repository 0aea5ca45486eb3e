/*
 * Fades an opacity Animatable to fully opaque with the default spring, suspending until done.
 */
package com.zentaro.gucciapp.ui.onboarding.screen

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

private suspend fun animateOpacity(
    opacity: Animatable<Float, AnimationVector1D>
) = opacity.animateTo(
    targetValue = 1f
)
