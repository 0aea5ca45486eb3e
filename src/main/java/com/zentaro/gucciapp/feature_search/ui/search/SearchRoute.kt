/*
 * Connects SearchScreen to SearchViewModel: it collects the view model's UI state and wraps its
 * handlers in remembered callbacks, passing the navigator into the calls that may change screens.
 */
package com.zentaro.gucciapp.feature_search.ui.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.annotation.RootNavGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@RootNavGraph(start = true)
@Composable
fun SearchRoute(
    navigator: DestinationsNavigator,
    model: SearchViewModel = hiltViewModel(),
    onBackPressed: (() -> Unit)? = null
) {
    // Each new state emission recomposes this function with fresh field text and recent searches.
    val uiState = model.uiState.collectAsState()
    val fieldValue = uiState.value.fieldValue
    val recentSearches = uiState.value.recentSearches

    // Remembered per model, so SearchScreen receives the same callback instance across
    // recompositions while the view model stays the same.
    val onSearchFieldChanged = remember(model) { model::setFieldValue }
    val onRecentSearchPressed: (String) -> Unit = remember(model, navigator) {
        {
            model.onRecentSearchPressed(it, navigator)
        }
    }
    // This is keyed on the State object rather than its text, so the lambda is not rebuilt while
    // typing, and it reads uiState.value only when Done is pressed to send the latest field text.
    val onDonePressed: () -> Unit = remember(model, uiState, navigator) {
        {
            model.onSearchDonePressed(uiState.value.fieldValue, navigator)
        }
    }
    val onClearAllPressed: () -> Unit = remember(model) {
        {
            model.onClearAllPressed()
        }
    }

    SearchScreen(
        recentSearches = recentSearches,
        onSearchFieldChanged = onSearchFieldChanged,
        onRecentSearchPressed = onRecentSearchPressed,
        onDonePressed = onDonePressed,
        onClearAllPressed = onClearAllPressed,
        fieldValue = fieldValue,
        onBackPressed = onBackPressed,
    )
}
