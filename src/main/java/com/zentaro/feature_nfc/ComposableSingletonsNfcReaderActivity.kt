/*
 * Holds one composable lambda that, inside the destination scope of the tag popup route, takes the
 * scope's navigator and the title nav argument and renders the popup page with them.
 */
package com.zentaro.feature_nfc

import androidx.compose.runtime.Composable
import com.zentaro.feature_nfc.ui.screens.GucciTagPopupPageRoute
import com.zentaro.feature_nfc.ui.screens.destinations.GucciTagPopupPageRouteDestination
import com.ramcosta.composedestinations.scope.DestinationScope

internal object ComposableSingletonsNfcReaderActivity {
    @JvmField
    val `lambda-1`: @Composable DestinationScope<GucciTagPopupPageRouteDestination.NavArgs>.() -> Unit = {
        val destinationsNavigator = this.destinationsNavigator
        GucciTagPopupPageRoute(navArgs.title, destinationsNavigator)
    }
}
