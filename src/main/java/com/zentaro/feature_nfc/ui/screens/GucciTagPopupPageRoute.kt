/*
 * Registers the popup as a root-graph destination that takes a title argument, and wires its close
 * button to navigateUp so closing returns to the previous screen.
 */
package com.zentaro.feature_nfc.ui.screens

import androidx.compose.runtime.Composable

import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootNavGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Destination
@RootNavGraph
@Composable
fun GucciTagPopupPageRoute(
    title: String,
    destinationsNavigator: DestinationsNavigator,
) {
    GucciTagPopupPage(
        title = title,
        onCloseClicked = {
            destinationsNavigator.navigateUp()
        }
    )
}
