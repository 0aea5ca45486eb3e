package com.zentaro.gucciapp.feature_search.ui.components

import androidx.compose.runtime.Composable

// Search top bar with a sample query and no-op callbacks.
internal val searchTopBarPreview: @Composable () -> Unit = {
    SearchTopBar(
        "Bag",
        true,
        {},
        {},
        {},
    )
}
