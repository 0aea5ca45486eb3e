/*
 * Defines the argument-free search screen destination: its route is just baseRoute, the object
 * serves as its own Direction, and Content passes the navigator to SearchRoute.
 */
package com.zentaro.gucciapp.feature_search.ui.destinations

import androidx.compose.runtime.Composable
import com.zentaro.gucciapp.feature_search.ui.search.SearchRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

@Suppress("REDUNDANT_PROJECTION")
public object SearchRouteDestination : DirectionDestination {

    // A destination without arguments is its own direction
    operator fun invoke(): Direction = this

    public override val baseRoute: String = "search_route"

    /**
     * The route equals baseRoute because there are no argument placeholders to fill.
     */
    public override val route: String = baseRoute

    @Composable
    public override fun DestinationScope<Unit>.Content() {
        SearchRoute(destinationsNavigator)
    }
}
