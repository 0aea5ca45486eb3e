/*
 * Grows the logo to the screen width minus twice Dimension.L.value, over the tween duration also
 * used for the vertical slide.
 */
package com.zentaro.gucciapp.ui.onboarding.screen

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp

import com.zentaro.gucciapp.composeElements.theme.Dimension

/**
 * Starts from the Animatable's current value, which the caller sets beforehand.
 */
private suspend fun animateLogoSize(
    logoSizeAnimatable: Animatable<Dp, AnimationVector1D>,
    screenWidth: Dp,
    slideInVerticallyTimeInMillis: Int
) = logoSizeAnimatable.animateTo(
    targetValue = screenWidth - Dimension.L.value * 2,
    animationSpec = tween(
        durationMillis = slideInVerticallyTimeInMillis,
    )
)
