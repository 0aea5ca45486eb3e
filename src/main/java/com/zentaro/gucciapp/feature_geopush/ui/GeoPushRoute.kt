/*
 * Hosts the geo-push screen for one jda: it asks the view model to load data once, collects its UI
 * state and hands it to GeoPushScreen. Each button callback pairs a view model action with an
 * analytics event tagged with the same jda. When the state reports an error, a localized dialog
 * offers to retry the same load or to close the route.
 */
package com.zentaro.gucciapp.feature_geopush.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.zentaro.gucciapp.composeElements.components.ErrorDialog
import com.zentaro.gucciapp.core_language.composableRemoteLocalized
import com.zentaro.gucciapp.feature_geopush.analytics.GeoPushAnalyticsEvent

@Composable
fun GeoPushRoute(
    jda: String,
    geoPushViewModel: GeoPushViewModel = hiltViewModel(),
    onClosePressed: () -> Unit,
) {

    // The constant key runs the load once when the route enters composition, and recomposition
    // does not repeat it.
    LaunchedEffect(true) {
        geoPushViewModel.getGeoPushData(jda)
    }

    val state by geoPushViewModel.uiState.collectAsState()

    val context = LocalContext.current

    GeoPushScreen(
        uiState = state,
        onCloseClick = onClosePressed,
        onAboutStoreClick = {
            geoPushViewModel.openLink()
            geoPushViewModel.trackEvent(GeoPushAnalyticsEvent.GeoPushAboutAction(jda))
        },
        onAboutEventClick = {
            geoPushViewModel.openLink()
            geoPushViewModel.trackEvent(GeoPushAnalyticsEvent.GeoPushAboutAction(jda))
        },
        onBringMeStoreClick = {
            geoPushViewModel.openMapsToAddress(context, true)
            geoPushViewModel.trackEvent(GeoPushAnalyticsEvent.GeoPushBringMeThereAction(jda))
        },
        onBringMeEventClick = {
            geoPushViewModel.openMapsToAddress(context, false)
            geoPushViewModel.trackEvent(GeoPushAnalyticsEvent.GeoPushBringMeThereAction(jda))
        }
    )

    // The dialog stays up for as long as the view model keeps hasError set.
    if(state.hasError) {
        val title = composableRemoteLocalized("pdp_network_error_title")
        val message = composableRemoteLocalized("pdp_network_error_message")
        val retry = composableRemoteLocalized("pdp_network_error_retry")
        val cancel = composableRemoteLocalized("pdp_network_error_cancel")

        ErrorDialog(
            onTryAgainClicked = {
                geoPushViewModel.getGeoPushData(jda)
            },
            onDismiss = { onClosePressed() },
            title,
            message,
            retry,
            cancel
        )
    }
}
