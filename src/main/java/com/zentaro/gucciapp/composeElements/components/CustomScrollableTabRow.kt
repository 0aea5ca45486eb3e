/*
 * Wraps the Material ScrollableTabRow so callers can pass a nullable selected index, where null
 * means no tab is selected.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
fun CustomScrollableTabRow(
    modifier: Modifier,
    selectedTabIndex: Int?,
    divider: @Composable () -> Unit = {},
    backgroundColor: Color,
    edgePadding: Dp,
    indicator: @Composable (tabPositions: List<TabPosition>) -> Unit =
        @Composable { tabPositions ->
            selectedTabIndex?.let {
                // The default indicator draws only when an index is given, so null shows no
                // underline. A non-null index must lie within tabPositions or the lookup throws.
                TabRowDefaults.Indicator(Modifier.tabIndicatorOffset(tabPositions[it]))
            }
        },
    tabs: @Composable () -> Unit
) {
    // Null is passed on as -1 because the underlying row needs an Int. A custom indicator gets the
    // same tab positions.
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex ?: -1,
        modifier = modifier,
        backgroundColor = backgroundColor,
        edgePadding = edgePadding,
        indicator = indicator,
        divider = divider,
        tabs = tabs
    )
}
