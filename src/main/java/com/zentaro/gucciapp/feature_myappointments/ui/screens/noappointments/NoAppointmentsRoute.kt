/*
 * Binds the empty appointments page to a Hilt-provided view model, logging analytics on entry and
 * routing the button to openUrl.
 */
package com.zentaro.gucciapp.feature_myappointments.ui.screens.noappointments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel

import com.zentaro.gucciapp.feature_myappointments.analytics.MyAppointmentsAnalyticsEvents
import com.zentaro.gucciapp.feature_myappointments.ui.models.NoAppointmentsViewModel

@Composable
fun NoAppointmentsRoute(
    model: NoAppointmentsViewModel = hiltViewModel()
) {

    // The key is a constant, so the event fires once when this route enters composition and is not
    // repeated on recomposition.
    LaunchedEffect(key1 = true){
        model.logAnalyticsEvent(MyAppointmentsAnalyticsEvents.MyAppointmentsNoRequest)
    }

    NoAppointmentsPage(
        onFindAStoreButtonPressed = {
            model.openUrl()
        }
    )
}
