/*
 * Hosts the My Appointments feature the way MyOrdersActivity hosts My Orders: on creation it sets up
 * analytics, and its view model starts loading the user's appointments. While they load a spinner
 * shows; then the appointments nav graph is hosted, starting at the list of appointments or, when
 * there are none (or the load failed), at the no-appointments page, as the view model's start
 * destination says. The activity's view model is handed to the list route, so the list shows the
 * data already loaded. A top bar with the back button is laid over the nav host.
 */
package com.zentaro.gucciapp.feature_myappointments

import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.manualcomposablecalls.composable
import com.zentaro.gucciapp.composeElements.components.GucciCircularProgressIndicator
import com.zentaro.gucciapp.composeElements.components.GucciTopBar
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.feature_myappointments.analytics.MyAppointmentsAnalyticsEvents
import com.zentaro.gucciapp.feature_myappointments.ui.models.MyAppointmentsViewModel
import com.zentaro.gucciapp.feature_myappointments.ui.screens.NavGraphs
import com.zentaro.gucciapp.feature_myappointments.ui.screens.destinations.MyAppointmentsPageRouteDestination
import com.zentaro.gucciapp.feature_myappointments.ui.screens.myappointments.MyAppointmentsPageRoute
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyAppointmentsActivity : Hilt_MyAppointmentsActivity() {

    /**
     * Lazy, so the provider is only queried once the activity exists; one instance per activity
     * store, whose init starts the first load.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[MyAppointmentsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.light(android.graphics.Color.TRANSPARENT, android.graphics.Color.TRANSPARENT))

        viewModel.logAnalyticsEvent(MyAppointmentsAnalyticsEvents.Setup)
        setContent {
            FunHouseTheme(isChineseLanguage = viewModel.isChineseLanguage()) {
                Scaffold(containerColor = Color.Transparent) { _ ->
                    val density = LocalDensity.current
                    var topBarHeight by remember { mutableStateOf(0.dp) }
                    val isLoading by viewModel.isLoading.collectAsState(initial = true)
                    val startDestination by viewModel.getStartDestination.collectAsState(initial = null)

                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(FunHouseColors.white)
                    ) {
                        val start = startDestination
                        if (isLoading || start == null) {
                            GucciCircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                        } else {
                            DestinationsNavHost(
                                modifier = Modifier.padding(top = topBarHeight),
                                navGraph = NavGraphs.root,
                                startRoute = start,
                                manualComposableCallsBuilder = {
                                    composable(MyAppointmentsPageRouteDestination) {
                                        MyAppointmentsPageRoute(viewModel)
                                    }
                                }
                            )
                        }

                        // Emitted after the nav host, so it is drawn over the screens.
                        GucciTopBar(
                            modifier = Modifier
                                .testTag("my_appointments_back_button")
                                .onSizeChanged { size ->
                                    topBarHeight = with(density) { size.height.toDp() }
                                },
                            title = "",
                            onClick = { onBackPressed() }
                        )
                    }
                }
            }
        }
    }
}
