/*
 * Shows the scanning dialog for an NFC tag scan and ties the tag scanner to the hosting activity's
 * lifecycle. Scanner start, foreground dispatch on resume and pause, and stop on destroy are
 * passed as callbacks into a lifecycle effect. The scanner's state flow is collected both to
 * render the dialog and to drive navigation. Cancel and dismiss both record the same analytics
 * event before closing the page.
 */
package com.zentaro.feature_nfc.ui.screens

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.zentaro.feature_nfc.GucciTagScanner
import com.zentaro.feature_nfc.analytics.GucciTagAnalyticsEvent
import com.zentaro.feature_nfc.ui.models.NfcReaderViewModel
import com.zentaro.feature_nfc.ui.screens.destinations.AuthenticityPageRouteDestination
import com.zentaro.gucciapp.composeElements.effects.LifecycleEventEffect
import com.zentaro.nfccore.domain.State
import com.ramcosta.composedestinations.annotation.RootNavGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.delay

/**
 * Walks the ContextWrapper chain through baseContext until a ComponentActivity appears, and throws
 * IllegalStateException with "no activity" if the chain ends first.
 */
private fun Context.findActivity(): ComponentActivity {
    var context = this
    while (true) {
        if (context is ComponentActivity) return context
        context = (context as? ContextWrapper)?.baseContext ?: error("no activity")
    }
}

@RootNavGraph
@Composable
fun NfcStatePageRoute(
    gucciTagScanner: GucciTagScanner,
    destinationsNavigator: DestinationsNavigator,
    model: NfcReaderViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // Keyed on context, so the chain walk reruns only when the composition's context changes.
    val activity = remember(context) { context.findActivity() }
    val state by gucciTagScanner.scanState.collectAsState()

    // Each remembered lambda stays the same instance across recompositions while the scanner and
    // activity are unchanged.
    val enableScanner = remember(gucciTagScanner, activity) {
        { gucciTagScanner.enableScanner(activity) }
    }
    val enableForegroundDispatch = remember(gucciTagScanner, activity) {
        { gucciTagScanner.enableForegroundDispatch(activity) }
    }
    val disableForegroundDispatch = remember(gucciTagScanner, activity) {
        { gucciTagScanner.disableForegroundDispatch(activity) }
    }
    val stopScanner = remember(gucciTagScanner, activity) { { gucciTagScanner.stopScanner(activity) } }

    LifecycleEventEffect(
        onCreate = enableScanner,
        onResume = enableForegroundDispatch,
        onPause = disableForegroundDispatch,
        onDestroy = stopScanner,
    )

    // Once a tag is found, close this page and open the authenticity page.
    LaunchedEffect(true) {
        gucciTagScanner.scanState.collect { state ->
            if (state is State.TagFound) {
                // Holds the found state on screen for one second before navigating.
                delay(1000)
                // Navigating up first removes this page, so the authenticity page replaces it in
                // the back stack.
                destinationsNavigator.navigateUp()
                destinationsNavigator.navigate(AuthenticityPageRouteDestination.route)
            }
        }
    }
    val onCancel: () -> Unit = remember(model, destinationsNavigator) {
        {
            model.logAnalyticsEvent(GucciTagAnalyticsEvent.NFCTagReadyToScanProcessCancelAction)
            destinationsNavigator.navigateUp()
        }
    }

    // Identical to onCancel: a dismissal is logged as the same cancel event.
    val onDismiss: () -> Unit = remember(model, destinationsNavigator) {
        {
            model.logAnalyticsEvent(GucciTagAnalyticsEvent.NFCTagReadyToScanProcessCancelAction)
            destinationsNavigator.navigateUp()
        }
    }
    NfcStateDialog(
        state = state,
        onClick = onCancel,
        onCloseClicked = onDismiss,
    )

}
