/*
 * Registers the landing screen as an argument-free destination whose Direction is the object
 * itself, with Content passing only the navigator to LandingPageRoute.
 */
package com.zentaro.feature_nfc.ui.screens.destinations

import androidx.compose.runtime.Composable
import com.zentaro.feature_nfc.ui.screens.LandingPageRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object LandingPageRouteDestination : DirectionDestination {

    operator fun invoke(): Direction = this

    override val baseRoute: String = "landing_page_route"

    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        LandingPageRoute(destinationsNavigator)
    }
}
