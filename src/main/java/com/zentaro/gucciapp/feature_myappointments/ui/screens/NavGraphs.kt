/*
 * Holds this feature's single root graph, which the extension helpers fall back to as their
 * default NavGraph.
 */
package com.zentaro.gucciapp.feature_myappointments.ui.screens

import com.zentaro.gucciapp.feature_myappointments.ui.screens.destinations.MyAppointmentsPageRouteDestination
import com.zentaro.gucciapp.feature_myappointments.ui.screens.destinations.NoAppointmentsRouteDestination

object NavGraphs {

    /**
     * Starts on the appointments page and also registers the no-appointments screen.
     */
    val root = NavGraph(
        route = "root",
        startRoute = MyAppointmentsPageRouteDestination,
        destinations = listOf(
            MyAppointmentsPageRouteDestination,
            NoAppointmentsRouteDestination
        )
    )
}
