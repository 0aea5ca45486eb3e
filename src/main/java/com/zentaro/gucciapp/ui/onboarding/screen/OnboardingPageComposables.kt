/*
 * Holds a shared composable lambda, run inside an AnimatedVisibilityScope, that shows the
 * "onboarding_finished" text from composableRemoteLocalized in white and start-aligned, using the
 * bodyXLLight style.
 */
package com.zentaro.gucciapp.ui.onboarding.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.bodyXLLight
import com.zentaro.gucciapp.core_language.composableRemoteLocalized

/**
 * Because this is an object, the lambda is created once and every caller reuses that same
 * instance.
 */
object OnboardingPageComposables {

    // Content shown once the onboarding is finished
    val onboardingFinishedText: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = composableRemoteLocalized("onboarding_finished"),
            style = bodyXLLight().copy(
                color = FunHouseColors.white,
                textAlign = TextAlign.Start
            )
        )
    }
}
