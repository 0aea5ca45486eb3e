/*
 * Supplies a composition local for top bar padding, defaulting to 0.dp when no provider is
 * present.
 */
package com.zentaro.gucciapp.feature_myorders

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val LocalTopBarPadding: ProvidableCompositionLocal<Dp> = compositionLocalOf { 0.dp }
