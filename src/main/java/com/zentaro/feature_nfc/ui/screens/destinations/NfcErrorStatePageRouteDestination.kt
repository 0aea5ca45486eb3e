/*
 * Registers the NFC error screen as an argument-free destination whose route is just its base
 * route, and Content receives only the navigator.
 */
package com.zentaro.feature_nfc.ui.screens.destinations

import androidx.compose.runtime.Composable
import com.zentaro.feature_nfc.ui.screens.NfcErrorStatePageRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

object NfcErrorStatePageRouteDestination : DirectionDestination {

    operator fun invoke(): Direction = this

    override val baseRoute: String = "nfc_error_state_page_route"

    override val route: String = baseRoute

    /**
     * Dialog.Default makes the nav host show this screen as a dialog over the destination that
     * opened it.
     */
    override val style: DestinationStyle = DestinationStyle.Dialog.Default

    @Composable
    override fun DestinationScope<Unit>.Content() {
        NfcErrorStatePageRoute(destinationsNavigator)
    }
}
