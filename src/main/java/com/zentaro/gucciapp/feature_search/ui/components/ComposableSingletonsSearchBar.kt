package com.zentaro.gucciapp.feature_search.ui.components

import androidx.compose.runtime.Composable
import com.zentaro.gucciapp.composeComponent.R
import com.zentaro.gucciapp.composeElements.components.PrimaryIcon
import com.zentaro.gucciapp.composeElements.theme.IconDimension

// Back chevron icon used by the search bar.
internal val searchBarBackIcon: @Composable () -> Unit = {
    PrimaryIcon(
        R.drawable.primary_icon_chevron_left,
        iconSize = IconDimension.L,
    )
}

// Search bar with no-op callbacks.
internal val searchBarPreview: @Composable () -> Unit = {
    SearchBar(
        {},
        {},
    )
}
