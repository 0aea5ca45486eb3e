/*
 * Defines the argument-free orders-list destination, which hands only the navigator to
 * MyOrdersListRoute.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.destinations

import androidx.compose.runtime.Composable
import com.zentaro.gucciapp.feature_myorders.ui.screens.list.MyOrdersListRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

public object MyOrdersListRouteDestination : DirectionDestination {

    @Composable
    public override fun DestinationScope<Unit>.Content() {
        MyOrdersListRoute(navigator = destinationsNavigator)
    }

    /**
     * The object is itself the Direction, since there are no arguments to add.
     */
    public operator fun invoke(): Direction = this

    public override val baseRoute: String = "my_orders_list_route"

    /**
     * Route is the same as baseRoute because there is no query part.
     */
    public override val route: String = "my_orders_list_route"
}
