/*
 * Immutable onboarding state made of the pages, the selected index and the stage; by default a
 * notification page is followed by a skippable location page.
 */
package com.zentaro.gucciapp.ui.onboarding.models

data class OnboardingUIState(
    val pages: List<OnboardingPageModel> = listOf(
        OnboardingPageModel(
            description = "onboarding_notifications_description",
            pageType = PageType.NOTIFICATION
        ),
        OnboardingPageModel(
            description = "onboarding_location_description_v2",
            pageType = PageType.LOCATION,
            isSkippable = true
        )
    ),
    val selectedPage: Int = 0,
    val onboardingStatus: OnboardingStatus = OnboardingStatus.STARTED
) {

    /**
     * Throws when selectedPage is out of range, for example 2 with the two default pages.
     */
    val currentPage: OnboardingPageModel
        get() = pages[selectedPage]
}
