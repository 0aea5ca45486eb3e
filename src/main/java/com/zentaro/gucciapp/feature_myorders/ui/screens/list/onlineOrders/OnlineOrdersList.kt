package com.zentaro.gucciapp.feature_myorders.ui.screens.list.onlineOrders

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zentaro.gucciapp.composeElements.components.getBottomDp
import com.zentaro.gucciapp.composeElements.theme.Dimension

// Top spacing item of the first list
private val firstListTopSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(Dimension.XL.value))
}

// Bottom item of the first list, keeps content clear of the navigation bar
private val firstListBottomSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(WindowInsets.navigationBars.getBottomDp()))
}

// Top spacing item of the second list
private val secondListTopSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(Dimension.XL.value))
}

// Bottom item of the second list, keeps content clear of the navigation bar
private val secondListBottomSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(WindowInsets.navigationBars.getBottomDp()))
}
