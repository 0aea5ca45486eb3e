/*
 * Holds two lazy-list item bodies, each emitting only a vertical Spacer, for use wherever a
 * LazyItemScope item lambda is expected.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails.inStorePurchases

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zentaro.gucciapp.composeElements.theme.Dimension

/**
 * Gap height follows the theme's Dimension.XL value.
 */
internal val lambda1: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(Dimension.XL.value))
}

/**
 * Fixed 120 dp gap, independent of the theme.
 */
internal val lambda2: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(120.dp))
}
