/*
 * Lays out the search page as a full-size white column, with a search bar on top, a fixed gap, and
 * then the recent-search list when there is one. It holds no state of its own: the field text and
 * the list come in as parameters, and every user action goes back out through the callbacks, so
 * the caller owns all changes.
 */
package com.zentaro.gucciapp.feature_search.ui.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.feature_search.ui.components.RecentSearchComponent
import com.zentaro.gucciapp.feature_search.ui.components.SearchBar

@Composable
fun SearchScreen(
    recentSearches: List<String>,
    onSearchFieldChanged: (String) -> Unit,
    onRecentSearchPressed: (String) -> Unit,
    onDonePressed: () -> Unit,
    onClearAllPressed: () -> Unit,
    fieldValue: String = "",
    onBackPressed: (() -> Unit)? = null,
) {
    // safeDrawingPadding keeps the bar and list clear of system bars, display cutouts and the
    // on-screen keyboard.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .background(FunHouseColors.white)
            .safeDrawingPadding()
    ) {
        SearchBar(
            onSearchFieldChanged = onSearchFieldChanged,
            onDonePressed = onDonePressed,
            searchText = fieldValue,
            onBackPressed = onBackPressed
        )
        Spacer(modifier = Modifier.height(height = Dimension.XL2.value))
        // With an empty list, the whole recent-search block is left out, including its clear-all
        // action.
        if (recentSearches.isNotEmpty()) {
            // A tapped recent search goes to onRecentSearchPressed first and is then copied into
            // the field, so the bar shows the chosen text; the keys keep this lambda until either
            // callback changes.
            val onRecentSearch: (String) -> Unit = remember(onSearchFieldChanged, onRecentSearchPressed) {
                { recentSearch ->
                    onRecentSearchPressed(recentSearch)
                    onSearchFieldChanged(recentSearch)
                }
            }
            RecentSearchComponent(
                recentSearches = recentSearches,
                onRecentSearchPressed = onRecentSearch,
                modifier = Modifier.padding(horizontal = Dimension.M.value),
                onClearAll = onClearAllPressed
            )
        }
    }
}

/**
 * This is a preview only: the callbacks are no-ops and the field keeps its default value, while
 * three sample recent searches are shown.
 */
@Preview(name = "Phone", device = Devices.PHONE)
@Composable
private fun SearchScreenPreview() {
    FunHouseTheme(false) {
        SearchScreen(
            recentSearches = listOf<String>("Preview 1", "Preview 2", "Preview 3"),
            onSearchFieldChanged = { },
            onRecentSearchPressed = { },
            onDonePressed = { },
            onClearAllPressed = { },
        )
    }
}
