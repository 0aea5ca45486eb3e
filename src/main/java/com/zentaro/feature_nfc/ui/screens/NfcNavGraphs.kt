/*
 * The NFC feature's navigation graph for compose-destinations: destinations annotated with it
 * belong to this graph, nested in the root graph; start = true marks the one the graph opens on.
 */
package com.zentaro.feature_nfc.ui.screens

import com.ramcosta.composedestinations.annotation.NavGraph
import com.ramcosta.composedestinations.annotation.RootNavGraph

@RootNavGraph
@NavGraph
annotation class NfcNavGraphs(
    val start: Boolean = false
)
