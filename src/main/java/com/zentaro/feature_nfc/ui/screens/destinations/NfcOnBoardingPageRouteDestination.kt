/*
 * Registers the NFC onboarding screen as an argument-free destination. invoke returns the object
 * itself as the Direction, and Content passes only the navigator. Unlike the dialog-styled NFC
 * screens, it declares no style of its own.
 */
package com.zentaro.feature_nfc.ui.screens.destinations

import androidx.compose.runtime.Composable
import com.zentaro.feature_nfc.ui.screens.NfcOnBoardingPageRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object NfcOnBoardingPageRouteDestination : DirectionDestination {

    operator fun invoke(): Direction = this

    override val baseRoute: String = "nfc_on_boarding_page_route"

    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        NfcOnBoardingPageRoute(destinationsNavigator)
    }
}
