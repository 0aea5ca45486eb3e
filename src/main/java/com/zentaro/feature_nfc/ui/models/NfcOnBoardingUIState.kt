/*
 * Holds the onboarding cards, the selected pager page and a loading flag.
 */
package com.zentaro.feature_nfc.ui.models

data class NfcOnBoardingUIState(
    val isLoading: Boolean = true,
    val onBoardingCards: List<OnBoardingCard>? = null,
    val selectedPage: Int = 0,
)
