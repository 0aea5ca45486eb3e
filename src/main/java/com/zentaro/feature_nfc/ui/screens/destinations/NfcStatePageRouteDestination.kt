/*
 * Registers the NFC state screen as an argument-free dialog destination. Its content needs a tag
 * scanner, which it takes from the nav host's dependency container rather than from navigation
 * arguments.
 */
package com.zentaro.feature_nfc.ui.screens.destinations

import androidx.compose.runtime.Composable
import com.zentaro.feature_nfc.GucciTagScanner
import com.zentaro.feature_nfc.ui.screens.NfcStatePageRoute
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

object NfcStatePageRouteDestination : DirectionDestination {

    operator fun invoke(): Direction = this

    override val baseRoute: String = "nfc_state_page_route"

    override val route: String = baseRoute

    /**
     * As a dialog, the state screen appears over whatever destination navigated to it.
     */
    override val style: DestinationStyle = DestinationStyle.Dialog.Default

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The scanner is supplied through the nav host's dependency container
        val dependenciesContainer = buildDependencies()
        // require fails if no scanner was registered in the container, so the host must supply one
        // before this destination opens.
        NfcStatePageRoute(
            dependenciesContainer.require<GucciTagScanner>(),
            destinationsNavigator
        )
    }
}
