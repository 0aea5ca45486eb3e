/*
 * Navigation destination for the no-appointments screen, built like the my-appointments one: a
 * fixed route without arguments that shows NoAppointmentsRoute.
 */
package com.zentaro.gucciapp.feature_myappointments.ui.screens.destinations

import androidx.compose.runtime.Composable
import com.zentaro.gucciapp.feature_myappointments.ui.screens.noappointments.NoAppointmentsRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object NoAppointmentsRouteDestination : DirectionDestination {
    override val baseRoute: String = "no_appointments_route"

    /**
     * With no arguments to append, the full route is the same as the base route.
     */
    override val route: String = baseRoute

    operator fun invoke(): Direction = this
    @Composable
    override fun DestinationScope<Unit>.Content() {
        NoAppointmentsRoute()
    }
}
