/*
 * Renders an onboarding page's description as white, start-aligned text in the bodyXLLight style,
 * resolving the string through composableRemoteLocalized.
 */
package com.zentaro.gucciapp.ui.onboarding.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.bodyXLLight
import com.zentaro.gucciapp.core_language.composableRemoteLocalized
import com.zentaro.gucciapp.ui.onboarding.models.OnboardingPageModel

/**
 * Declared on AnimatedVisibilityScope, so it can be called only inside an AnimatedVisibility
 * content block.
 */
@Composable
fun AnimatedVisibilityScope.OnboardingDescription(page: OnboardingPageModel) {
    // The hard-coded sentence is passed to the localization call together with page.description.
    Text(
        text = composableRemoteLocalized(
            page.description,
            "Location services can let you know when a Northwind boutique is nearby.  Visit us in-store to discover the latest collections, signature pieces and personalized styling."
        ),
        style = bodyXLLight().copy(
            color = FunHouseColors.white,
            textAlign = TextAlign.Start
        )
    )
}
