/*
 * Connects the NFC error page to navigation and analytics: a retry tap logs an event, then
 * replaces this screen with the landing page.
 */
package com.zentaro.feature_nfc.ui.screens

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.zentaro.feature_nfc.analytics.GucciTagAnalyticsEvent
import com.zentaro.feature_nfc.ui.models.NfcAuthenticityViewModel
import com.zentaro.feature_nfc.ui.screens.destinations.LandingPageRouteDestination
import com.ramcosta.composedestinations.annotation.RootNavGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * By default the view model comes from Hilt; a caller may pass its own instead.
 */
@RootNavGraph
@Composable
fun NonAuthenticPageRoute(
    destinationsNavigator: DestinationsNavigator,
    model: NfcAuthenticityViewModel = hiltViewModel(),
) {
    // The event is logged before any navigation, so it is recorded even though this screen is
    // being left.
    NonAuthenticPage(
        onCheckAuthenticityClick = {
            model.logAnalyticsEvent(GucciTagAnalyticsEvent.NFCTagCheckAuthenticityAction)
            // Leave this screen and reopen the landing page to retry the check
            destinationsNavigator.navigateUp()
            destinationsNavigator.navigate(LandingPageRouteDestination)
        }
    )
}
