/*
 * Defines the NFC feature's root navigation graph as one fixed value, built once in a singleton
 * object. The graph is routed as "root", opens on the onboarding destination and lists every
 * screen destination of the feature. A screen left out of this list cannot be navigated to within
 * this graph.
 */
package com.zentaro.feature_nfc.ui.screens

import com.zentaro.feature_nfc.ui.screens.destinations.AuthenticityPageRouteDestination
import com.zentaro.feature_nfc.ui.screens.destinations.FullScreenVideoPlayerRouteDestination
import com.zentaro.feature_nfc.ui.screens.destinations.G9ByMailRouteDestination
import com.zentaro.feature_nfc.ui.screens.destinations.GucciTagPopupPageRouteDestination
import com.zentaro.feature_nfc.ui.screens.destinations.LandingPageRouteDestination
import com.zentaro.feature_nfc.ui.screens.destinations.NfcErrorStatePageRouteDestination
import com.zentaro.feature_nfc.ui.screens.destinations.NfcOnBoardingPageRouteDestination
import com.zentaro.feature_nfc.ui.screens.destinations.NfcStatePageRouteDestination
import com.zentaro.feature_nfc.ui.screens.destinations.NonAuthenticPageRouteDestination
import com.zentaro.feature_nfc.ui.screens.destinations.VideoPlayerModalPageRouteDestination

object NavGraphs {
    /**
     * The start destination also appears in the destinations list, because the start route has to
     * be one of the graph's own destinations. List order only affects readability here, not which
     * screen opens first.
     */
    val root =
        NavGraph(
            route = "root",
            startRoute = NfcOnBoardingPageRouteDestination,
            destinations = listOf(
                AuthenticityPageRouteDestination,
                FullScreenVideoPlayerRouteDestination,
                G9ByMailRouteDestination,
                GucciTagPopupPageRouteDestination,
                LandingPageRouteDestination,
                NfcErrorStatePageRouteDestination,
                NfcOnBoardingPageRouteDestination,
                NfcStatePageRouteDestination,
                NonAuthenticPageRouteDestination,
                VideoPlayerModalPageRouteDestination
            )
        )
}
