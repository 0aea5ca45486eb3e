package com.zentaro.gucciapp.feature_search.ui.components

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Sample recent searches shown on a white background.
internal val recentSearchComponentPreview: @Composable () -> Unit = {
    RecentSearchComponent(
        listOf("Watches", "Horsebit", "Belts"),
        {},
        modifier = Modifier.background(color = Color.White),
    )
}
