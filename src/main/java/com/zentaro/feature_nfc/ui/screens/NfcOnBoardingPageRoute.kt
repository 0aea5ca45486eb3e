/*
 * Connects the NFC onboarding screen to its view model and the navigator. It reads UI state from
 * the view model and hands it to the stateless page. Each page callback becomes a call on the view
 * model, usually an analytics log, and most also navigate. The annotations make this the start
 * destination of the root navigation graph.
 */
package com.zentaro.feature_nfc.ui.screens

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.zentaro.feature_nfc.analytics.GucciTagAnalyticsEvent
import com.zentaro.feature_nfc.ui.models.NfcOnBoardingViewModel
import com.zentaro.feature_nfc.ui.screens.destinations.FullScreenVideoPlayerRouteDestination
import com.zentaro.feature_nfc.ui.screens.destinations.GucciTagPopupPageRouteDestination
import com.zentaro.feature_nfc.ui.screens.destinations.LandingPageRouteDestination
import com.zentaro.feature_nfc.ui.screens.destinations.NfcOnBoardingPageRouteDestination
import com.zentaro.feature_nfc.ui.screens.destinations.NfcStatePageRouteDestination
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootNavGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.popUpTo

@RootNavGraph(start = true)
@Destination
@Composable
fun NfcOnBoardingPageRoute(
    navigator: DestinationsNavigator,
    model: NfcOnBoardingViewModel = hiltViewModel()
) {
    // collectAsState recomposes the page on every uiState emission, and `state` is read through
    // property delegation.
    val state by model.uiState.collectAsState()
    // The constant key logs the setup event once when the route enters composition, not on each
    // recomposition. It logs again if the route leaves composition and comes back.
    LaunchedEffect(true) {
        model.logAnalyticsEvent(GucciTagAnalyticsEvent.Setup)
    }
    // Changing pages and selecting a discover item only go through the view model. The other
    // callbacks also navigate, passing the page's argument along where a destination takes one.
    NfcOnBoardingPage(
        uiState = state,
        onPageChanged = {
            model.changeCurrentPage(it)
        },
        onReadyToScan = {
            model.logAnalyticsEvent(GucciTagAnalyticsEvent.NFCTagOnboardingReadyToScanAction("false"))
            navigator.navigate(LandingPageRouteDestination) {
                // Because the pop is inclusive, the onboarding entry itself is removed, so Back
                // from the landing page does not return here.
                popUpTo(route = NfcOnBoardingPageRouteDestination) {
                    inclusive = true
                }
                // If the landing page is already on top, a repeated tap reuses it instead of
                // stacking a second copy.
                launchSingleTop = true
            }
        },
        onCheckAuthenticity = {
            model.logAnalyticsEvent(GucciTagAnalyticsEvent.NFCTagCheckAuthenticityAction)
            navigator.navigate(
                NfcStatePageRouteDestination
            )
        },
        onGucciTagClicked = {
            model.logAnalyticsEvent(GucciTagAnalyticsEvent.NFCTagOnboardingGucciTagAction)
            navigator.navigate(
                GucciTagPopupPageRouteDestination(it)
            )
        },
        onDiscoverClicked = { index, route ->
            model.logAnalyticsEventWhenDiscoverIsSelected(index, route)
        },
        onVideoClicked = {
            navigator.navigate(
                FullScreenVideoPlayerRouteDestination(it)
            )
        },
    )
}
