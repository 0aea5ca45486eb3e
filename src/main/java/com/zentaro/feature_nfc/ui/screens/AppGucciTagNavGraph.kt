/*
 * The GucciTag graph of the app, nested in the NFC feature's graph (compose-destinations):
 * destinations annotated with it belong to it; start = true marks the one the graph opens on.
 */
package com.zentaro.feature_nfc.ui.screens

import com.ramcosta.composedestinations.annotation.NavGraph

@NfcNavGraphs
@NavGraph
annotation class AppGucciTagNavGraph(
    val start: Boolean = false
)
