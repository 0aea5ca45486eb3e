/*
 * Start screen of the root navigation graph; it gets its view model from Hilt, observes the UI
 * state, loads the appointments once and passes each new state to MyAppointmentsPage.
 */
package com.zentaro.gucciapp.feature_myappointments.ui.screens.myappointments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.zentaro.gucciapp.feature_myappointments.ui.models.MyAppointmentsViewModel
import com.ramcosta.composedestinations.annotation.RootNavGraph

@RootNavGraph(start = true)
@Composable
fun MyAppointmentsPageRoute(
    model: MyAppointmentsViewModel = hiltViewModel()
) {
    val state by model.uiState.collectAsState()
    // The constant key runs the load once when the screen enters composition, not again on
    // recomposition.
    LaunchedEffect(key1 = true, block = {
        model.getMyAppointments()
    })
    MyAppointmentsPage(
        uiState = state
    )
}
