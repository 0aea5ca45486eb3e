/*
 * Provides tab row indicator modifiers for a selection that can be empty. customTabIndicator
 * places the indicator under the selected tab. When no tab is selected, it keeps the indicator at
 * the last selected tab instead of moving it. tabIndicatorAlpha then makes the indicator fully
 * visible while a tab is selected and invisible when the selection is null.
 */
package com.zentaro.gucciapp.feature_pdp.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha

/**
 * Alpha starts at 0 and is only set inside the effect, so the indicator is hidden for the first
 * frame until the effect runs.
 */
fun Modifier.tabIndicatorAlpha(selectedIndex: Int?) = composed {
    var alpha by remember { mutableStateOf(0f) }
    var prevIndex by rememberSaveable { mutableStateOf(selectedIndex) }

    LaunchedEffect(selectedIndex) {
        // The indicator is only visible while a tab is selected
        if (selectedIndex != prevIndex) {
            prevIndex = selectedIndex
        }
        // The effect reruns on every change of the selection; for example, going from 1 to null
        // drops alpha to 0 without moving the indicator.
        alpha = if (selectedIndex != null) 1f else 0f
    }

    this.fillMaxWidth() // Take full width of the TabRow
        .wrapContentSize(Alignment.BottomStart)
        .alpha(alpha)
}

fun Modifier.customTabIndicator(tabPositions: List<TabPosition>, selectedIndex: Int?) = composed {
    // The last non-null selection is saved across configuration changes, so a null selection at
    // startup falls back to tab 0.
    var currentIndex by rememberSaveable { mutableStateOf(selectedIndex ?: 0) }
    // The selected index, or the remembered one, must be a valid position in tabPositions. For
    // example, if tab 2 was selected and the selection becomes null, the offset stays at tab 2 and
    // only the alpha changes.
    with(
        if (selectedIndex == null)
            with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[currentIndex]) }
        else
            with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[selectedIndex]) }
    ) {
        if (selectedIndex != null) currentIndex = selectedIndex
        tabIndicatorAlpha(selectedIndex)
    }
}
