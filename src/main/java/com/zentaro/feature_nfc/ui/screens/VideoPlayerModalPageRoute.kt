/*
 * Route composable that binds the onboarding view model's state to VideoPlayerModalPage. It picks
 * the first video storytelling card from the loaded cards and turns the page's callbacks into
 * navigation and page changes. Closing the page or reaching the end of the video pops back, and
 * the go-to-app action opens the landing page.
 */
package com.zentaro.feature_nfc.ui.screens

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.zentaro.feature_nfc.ui.models.NfcOnBoardingViewModel
import com.zentaro.feature_nfc.ui.models.OnBoardingCard
import com.zentaro.feature_nfc.ui.screens.destinations.LandingPageRouteDestination
import com.ramcosta.composedestinations.annotation.RootNavGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@RootNavGraph
@Composable
fun VideoPlayerModalPageRoute(
    destinationsNavigator: DestinationsNavigator,
    model: NfcOnBoardingViewModel = hiltViewModel(),
) {
    val uiState by model.uiState.collectAsState()

    // This is null when the cards are not loaded yet or none of them is a video storytelling card,
    // and the page receives that null as it is.
    val videoStoryTellingCard = uiState
        .onBoardingCards
        ?.filterIsInstance<OnBoardingCard.OnBoardingVideoStoryTellingCard>()
        ?.firstOrNull()

    VideoPlayerModalPage(
        card = videoStoryTellingCard,
        onCloseClicked = {
            destinationsNavigator.navigateUp()
        },
        onClicked = {
            Log.d("VideoPlayerModalPageRoute", "onClicked()")
        },
        onNext = {
            destinationsNavigator.navigateUp()
            val nextPage =
                (uiState.selectedPage + 1).takeIf { next -> (uiState.onBoardingCards?.size ?: 0) > next }
            if (nextPage != null) {
                model.changeCurrentPage(nextPage)
            }

        },
        onSkip = {
            destinationsNavigator.navigate(
                LandingPageRouteDestination,
            )
        },
    )
}
