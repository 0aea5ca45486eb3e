/*
 * Defines the argument-free in-store orders destination. Its Content takes a MyOrdersViewModel
 * from the scope's dependencies and passes it, with the navigator, to InStoreOrdersRoute.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.destinations

import androidx.compose.runtime.Composable
import com.zentaro.gucciapp.feature_myorders.MyOrdersViewModel
import com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails.inStorePurchases.InStoreOrdersRoute
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

public object InStoreOrdersRouteDestination : DirectionDestination {

    @Composable
    public override fun DestinationScope<Unit>.Content() {
        InStoreOrdersRoute(
                viewModel =
                    buildDependencies().require<MyOrdersViewModel>(),
                navigator =
                    destinationsNavigator,
            )
    }

    /**
     * The object is itself a Direction because it carries no arguments, so invoke returns it
     * unchanged.
     */
    public operator fun invoke(): Direction = this

    public override val baseRoute: String = "in_store_orders_route"

    /**
     * Route equals baseRoute because there are no arguments to append.
     */
    public override val route: String = "in_store_orders_route"
}
