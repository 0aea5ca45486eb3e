/*
 * Holds the single root graph of the orders screens. It opens at the orders list and lists the
 * four destinations that can be reached from it.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens

import com.zentaro.gucciapp.feature_myorders.ui.screens.destinations.G9ByMailRouteDestination
import com.zentaro.gucciapp.feature_myorders.ui.screens.destinations.InStoreOrdersRouteDestination
import com.zentaro.gucciapp.feature_myorders.ui.screens.destinations.MyOrdersListRouteDestination
import com.zentaro.gucciapp.feature_myorders.ui.screens.destinations.OnlineOrdersRouteDestination

object NavGraphs {

    val root = NavGraph(
        route = "root",
        startRoute = MyOrdersListRouteDestination,
        destinations =  listOf(
            G9ByMailRouteDestination,
            MyOrdersListRouteDestination,
            InStoreOrdersRouteDestination,
            OnlineOrdersRouteDestination
        )
    )
}
