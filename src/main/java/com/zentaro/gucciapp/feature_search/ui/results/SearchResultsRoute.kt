/*
 * Shows the search results page for one searched word and wires its list, filter bottom sheet and
 * error dialog to the view model. The view model's uiState flow feeds both the results grid and
 * the sheet, and user actions flow back as view model calls. One shared modal sheet state drives
 * the sheet and also decides which scroll, modal and error callbacks fire. On first entry the view
 * model sets up its paginators for the word and then loads the first page, and the load-more
 * callback keeps paging from there.
 */
package com.zentaro.gucciapp.feature_search.ui.results

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import com.zentaro.gucciapp.composeElements.components.ErrorDialog
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.feature_search.ui.sort.FilterBottomSheet
import com.ramcosta.composedestinations.annotation.RootNavGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
@RootNavGraph
fun SearchResultsRoute(
    searchedWord: String,
    navigator: DestinationsNavigator,

    searchResultsViewModel: SearchResultsViewModel = hiltViewModel(),
    onScrollStarted: () -> Unit = {},
    onScrollEnded: () -> Unit = {},
    onFilterModalVisible: () -> Unit = {},
    onFilterModalHidden: () -> Unit = {},
    onPageLeft: (() -> Unit)? = null,
) {
    // Collected as Compose state, so every new uiState emission recomposes the screen, the sheet
    // and the error condition below.
    val uiState by searchResultsViewModel.uiState.collectAsState()

    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // Each sheet show or hide waits 30 ms and then animates for 300 ms, about 330 ms in all.
    val animation = tween<Float>(
        durationMillis = 300,
        delayMillis = 30,
        easing = FastOutSlowInEasing,
    )
    // Because half-expanded is skipped, the sheet only moves between Hidden and Expanded, so
    // isVisible effectively means fully open.
    val sheetState: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        animationSpec = animation,
        skipHalfExpanded = true,
    )

    // The remembered holder keeps one LazyListState across recompositions, and the effects below
    // read it through value.
    val lazyListState = remember { mutableStateOf(LazyListState()) }

    DisposableEffect(key1 = true) {
        onDispose {
            // Runs once, when this route leaves composition, and only if the caller supplied a
            // callback.
            onPageLeft?.invoke()
        }
    }

    // Restarts each time the scroll flag flips, so start and end are each reported once per
    // gesture.
    LaunchedEffect(key1 = lazyListState.value.isScrollInProgress) {
        if (lazyListState.value.isScrollInProgress) {
            onScrollStarted.invoke()
        } else {
            // A scroll that stops while the filter sheet is open does not report scroll end.
            if (!sheetState.isVisible) {
                onScrollEnded.invoke()
            }
        }
    }

    // Also runs on first composition, when the sheet starts Hidden, so onFilterModalHidden fires
    // once on entry.
    LaunchedEffect(sheetState.isVisible) {
        if (sheetState.isVisible) {
            onFilterModalVisible.invoke()
        } else {
            onFilterModalHidden.invoke()
        }
    }

    // After applying a filter, scroll the list to the top
    LaunchedEffect(uiState.appliedFiltersSize) {
        // Keyed on the filter count, so it also runs once on entry, when the list is already at
        // the top.
        lazyListState.value.scrollToItem(index = 0)
    }

    // Constant key: initPaginators runs once, not on every recomposition
    LaunchedEffect(key1 = true) {
        // Must come first, since the next-page request pages with the paginators set up here.
        searchResultsViewModel.initPaginators(searchedWord)
        searchResultsViewModel.searchProductNextPage()
    }

    SearchResultsScreen(
        scrollState = lazyListState.value,
        products = uiState.products,
        isVisualSearch = false,
        isLastPage = uiState.areAllProductsDownloaded,
        isSearchActive = uiState.showFilterIcon,
        filterCount = uiState.appliedFiltersSize,
        isProductPriceVisible = searchResultsViewModel.isProductPriceVisibleInGrid(),
        onProductClicked = searchResultsViewModel::onProductPressed,
        onLastOrderReached = searchResultsViewModel::searchProductNextPage,
        onBackPressed = {
            searchResultsViewModel.clearProductFromState()
            navigator.navigateUp()
        },
        onFoundProducts = searchResultsViewModel::trackProductsGridView,
        onEmptyGrid = { searchResultsViewModel.trackProductsGridViewEmpty(searchedWord) },
        onFilterIconPressed = {
            coroutineScope.launch {
                // show suspends until the open animation ends, so the action is tracked only after
                // the sheet is open.
                sheetState.show()
                searchResultsViewModel.trackSortAndFacetsAction()
            }
        },
        onNoProductsFound = searchResultsViewModel::trackNoProductsFound,
        searchQuery = searchedWord,
    )

    FilterBottomSheet(
        sheetState = sheetState,
        selectedSortType = uiState.currentSortType,
        facets = uiState.facets,
        isLoading = uiState.isLoadingFilters,
        showSortSelection = searchResultsViewModel.isProductPriceVisibleInGrid(),
        numberOfProducts = uiState.totalResults,
        onFacetPressed = searchResultsViewModel::editFilter,
        onDeselectAll = searchResultsViewModel::deselectFilters,
        onSortTypePressed = searchResultsViewModel::setTempSort,
        onApplyPressed = {
            searchResultsViewModel.applyFilters()
            coroutineScope.launch {
                // Filters are applied right away, while the sheet closes in a separate coroutine.
                sheetState.hide()
            }
        },
        onResetPressed = searchResultsViewModel::resetFilters,
        onClosePressed = {
            coroutineScope.launch {
                sheetState.hide()
                // The dismissal is tracked only after the hide animation has finished.
                searchResultsViewModel.trackSortAndFacetsDismissAction()
            }
        },
        onFilterBottomSheetOpened = searchResultsViewModel::trackSortAndFacetsView,
    )

    // showing error dialog when any network error was occurred
    if (uiState.hasError || (uiState.facetsHaveError && sheetState.isVisible)) {
        // A product loading error always shows the dialog, but a facets error shows it only while
        // the sheet is open.
        ErrorDialog(
            onTryAgainClicked = {
                if (uiState.facetsHaveError) {
                    // Both retries can run from one press when both error flags are set.
                    searchResultsViewModel.retryFilterSearch()
                }
                if (uiState.hasError) searchResultsViewModel.searchProductNextPage()
            },
            onDismiss = {
                if (sheetState.isVisible) {
                    // Cancel closes the open sheet but keeps the results page.
                    coroutineScope.launch {
                        sheetState.hide()
                    }
                } else {
                    // With the sheet closed, cancel leaves the page instead.
                    navigator.navigateUp()
                }
            },
            textTitle = getRemoteLocalized("pdp_network_error_title"),
            errorMessage = getRemoteLocalized("pdp_network_error_message"),
            retryButtonText = getRemoteLocalized("pdp_network_error_retry"),
            cancelButtonText = getRemoteLocalized("pdp_network_error_cancel"),
        )
    }
}
