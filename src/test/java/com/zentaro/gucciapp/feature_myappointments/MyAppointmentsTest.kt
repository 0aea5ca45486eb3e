package com.zentaro.gucciapp.feature_myappointments

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.manualcomposablecalls.composable
import com.zentaro.KoinFactory
import com.zentaro.gucciapp.ScreenTest
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.feature_myappointments.analytics.MyAppointmentsAnalyticsTracker
import com.zentaro.gucciapp.feature_myappointments.ui.models.MyAppointmentsViewModel_Factory
import com.zentaro.gucciapp.feature_myappointments.ui.models.NoAppointmentsViewModel_Factory
import com.zentaro.gucciapp.feature_myappointments.ui.screens.NavGraphs
import com.zentaro.gucciapp.feature_myappointments.ui.screens.destinations.NoAppointmentsRouteDestination
import com.zentaro.gucciapp.feature_myappointments.ui.screens.noappointments.NoAppointmentsRoute
import kotlinx.coroutines.Dispatchers
import org.junit.Test

class MyAppointmentsTest : ScreenTest() {

    @Test
    fun anEmptyAnswerShowsTheNoAppointmentsPage() {
        reply("/public-api.shop.example/v1/appointments", """{"country":"IT","language":"en","appointments":[]}""")
        val model = MyAppointmentsViewModel_Factory.newInstance("IT", "en", Dispatchers.IO, KoinFactory.get(), MyAppointmentsAnalyticsTracker(context))
        val noAppointments = NoAppointmentsViewModel_Factory.newInstance(mediator, MyAppointmentsAnalyticsTracker(context))
        // the nav host as MyAppointmentsActivity starts it, once the view model has loaded
        compose.setContent {
            FunHouseTheme(false) {
                val isLoading by model.isLoading.collectAsState(initial = true)
                val start by model.getStartDestination.collectAsState(initial = null)
                start?.takeIf { !isLoading }?.let {
                    DestinationsNavHost(navGraph = NavGraphs.root, startRoute = it, manualComposableCallsBuilder = {
                        composable(NoAppointmentsRouteDestination) { NoAppointmentsRoute(noAppointments) }
                    })
                }
            }
        }

        waitForText("my_appointments_no_requested")
    }
}
