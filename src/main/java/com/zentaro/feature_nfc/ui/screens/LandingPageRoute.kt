/*
 * Connects the NFC landing screen to its view model. UI state is read as Compose state, one-time
 * loading work runs when the screen enters composition, and LandingPage receives callbacks that
 * log an analytics event and navigate, or hand the current Android Context to the view model. All
 * navigation goes through the injected DestinationsNavigator.
 */
package com.zentaro.feature_nfc.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.zentaro.feature_nfc.analytics.GucciTagAnalyticsEvent
import com.zentaro.feature_nfc.ui.models.NfcReaderViewModel
import com.zentaro.feature_nfc.ui.screens.destinations.NfcOnBoardingPageRouteDestination
import com.zentaro.feature_nfc.ui.screens.destinations.NfcStatePageRouteDestination
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Because of start = true, this is the start destination of AppGucciTagNavGraph. The view model
 * defaults to a Hilt instance scoped to this navigation back stack entry.
 */
@NfcNavGraphs
@AppGucciTagNavGraph(start = true)
@Destination
@Composable
fun LandingPageRoute(
    destinationsNavigator: DestinationsNavigator,
    viewModel: NfcReaderViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // Each uiState emission triggers recomposition, so timeAvailabilityDescription always reflects
    // the latest state.
    val state by viewModel.uiState.collectAsState()

    // With a constant key, this block runs once each time the screen enters composition and is not
    // rerun on recomposition. It saves the onboarding state before calling getG9Data.
    LaunchedEffect(key1 = true) {
        viewModel.saveOnBoardingStateAsDoneIfActive()
        viewModel.getG9Data()
    }

    // Each click handler logs its analytics event before navigating. onEmailUsPressedIfAvailable
    // is different: it is called during composition and its return value is passed on, while the
    // other handlers are wrapped in lambdas.
    LandingPage(
        url = viewModel.getNfcLandingPagePrivacyPolicyUrl(),
        isGucciTagSimpleOnBoardingEnabled = viewModel.isGucciTagSimpleOnBoardingEnabled(),
        showContactUs = viewModel.isG9Enabled(),
        contactUsLabel = state.timeAvailabilityDescription,
        onCheckAuthenticity = {
            viewModel.logAnalyticsEvent(GucciTagAnalyticsEvent.NFCTagCheckAuthenticityAction)
            destinationsNavigator.navigate(NfcStatePageRouteDestination)
        },
        onReplayOnBoarding = {
            viewModel.logAnalyticsEvent(GucciTagAnalyticsEvent.NFCTagOnboardingReplayAction)
            destinationsNavigator.navigate(NfcOnBoardingPageRouteDestination)
        },
        onWAButtonPressed = {
            viewModel.openWAFunctionIfAvailable(context)
        },
        onEmailButtonPressed = viewModel.onEmailUsPressedIfAvailable(destinationsNavigator),
        onCallButtonPressed = {
            viewModel.callSupport(context)
        },
        onNeedAssistancePressed = {
            viewModel.openContactUsWebPage(context)
        }
    )
}
