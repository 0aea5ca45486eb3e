/*
 * One onboarding page: its text, page kind, and whether it may be skipped.
 */
package com.zentaro.gucciapp.ui.onboarding.models

data class OnboardingPageModel(
    val description: String,
    val pageType: PageType,
    val isSkippable: Boolean = false
)
