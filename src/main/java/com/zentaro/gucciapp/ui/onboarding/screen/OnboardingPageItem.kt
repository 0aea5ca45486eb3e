/*
 * One onboarding page inside its AnimatedVisibility block: the page's localized description.
 */
package com.zentaro.gucciapp.ui.onboarding.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.zentaro.gucciapp.ui.onboarding.models.OnboardingPageModel

@Composable
fun AnimatedVisibilityScope.OnboardingPageItem(page: OnboardingPageModel) {
    OnboardingDescription(page)
}
