/*
 * Registers the error page in the root navigation graph. Its close button calls navigateUp, which
 * returns to the previous screen on the back stack.
 */
package com.zentaro.feature_nfc.ui.screens

import androidx.compose.runtime.Composable

import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootNavGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@RootNavGraph
@Destination
@Composable
internal fun NfcErrorStatePageRoute(destinationsNavigator: DestinationsNavigator) {
    NfcErrorStatePage(onCloseClicked = { destinationsNavigator.navigateUp() })
}
