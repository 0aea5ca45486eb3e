/*
 * Navigation destination for the my-appointments page; it takes no arguments, so its route equals
 * its base route and its content is MyAppointmentsPageRoute.
 */
package com.zentaro.gucciapp.feature_myappointments.ui.screens.destinations

import androidx.compose.runtime.Composable
import com.zentaro.gucciapp.feature_myappointments.ui.screens.myappointments.MyAppointmentsPageRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object MyAppointmentsPageRouteDestination : DirectionDestination {
    override val baseRoute: String = "my_appointments_page_route"

    override val route: String = baseRoute

    /**
     * Returns the object itself, since a destination without arguments is already a complete
     * direction.
     */
    operator fun invoke(): Direction = this
    @Composable
    override fun DestinationScope<Unit>.Content() {
        MyAppointmentsPageRoute()
    }
}
