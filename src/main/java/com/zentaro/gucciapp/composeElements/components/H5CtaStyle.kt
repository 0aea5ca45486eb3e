/*
 * Supplies MaterialTheme's h5 typography, read from the current theme whenever invoked in
 * composition.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

internal val H5CtaStyle: @Composable () -> TextStyle = { MaterialTheme.typography.h5 }
