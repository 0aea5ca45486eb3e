/*
 * Registers the non-authentic page as a navigation destination with no arguments: the navigation
 * library matches its fixed route and shows NonAuthenticPageRoute with the destination's
 * navigator.
 */
package com.zentaro.feature_nfc.ui.screens.destinations

import androidx.compose.runtime.Composable
import com.zentaro.feature_nfc.ui.screens.NonAuthenticPageRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object NonAuthenticPageRouteDestination : DirectionDestination {

    /**
     * Returning the object itself lets callers pass NonAuthenticPageRouteDestination() wherever a
     * Direction is expected.
     */
    operator fun invoke(): Direction = this

    override val baseRoute = "non_authentic_page_route"

    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        NonAuthenticPageRoute(destinationsNavigator)
    }
}
