/*
 * Runs the search screen: it keeps the typed field value and a capped list of recent query
 * strings, logs an analytics event for each user action, and navigates to the results screen.
 * Recent searches move one way. emitRecentSearches reads the repository into recentSearchesFlow,
 * and collectRecentSearches maps each list into uiState. Every repository write (add or clear)
 * calls emitRecentSearches in the same coroutine, so the list refreshes only after the write
 * finishes. The init block starts both the first load and the collector on the IO dispatcher.
 */
package com.zentaro.gucciapp.feature_search.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentaro.core_common.di.IoDispatcher
import com.zentaro.gucciapp.feature_search.analytics.search.SearchAnalyticsEvent
import com.zentaro.gucciapp.feature_search.analytics.search.SearchAndFacetsAnalyticsTracker
import com.zentaro.gucciapp.feature_search.domain.RecentSearch
import com.zentaro.gucciapp.feature_search.domain.RecentSearchesRepository
import com.zentaro.gucciapp.feature_search.ui.destinations.SearchResultsRouteDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * With seven stored searches, only the first five the repository returns reach the UI.
 */
private const val MAX_RECENT_SEARCHES = 5

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val recentSearchesRepository: RecentSearchesRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val analyticsTracker: SearchAndFacetsAnalyticsTracker,
) : ViewModel() {

    /**
     * As a StateFlow it keeps only the latest snapshot, and an equal list emitted again does not
     * reach the collector.
     */
    private val recentSearchesFlow by lazy { MutableStateFlow<List<RecentSearch>>(emptyList()) }

    private val _uiState = MutableStateFlow(SearchUiState())

    val uiState = _uiState.asStateFlow()

    /**
     * These launch as separate coroutines. The collector still sees the first load even if it is
     * emitted before collection starts, because a StateFlow replays its current value.
     */
    init {
        emitRecentSearches()
        collectRecentSearches()
    }

    fun onSearchDonePressed(query: String, navigator: DestinationsNavigator) {
        analyticsTracker.track(
            SearchAnalyticsEvent.SearchProductsQueryAction,
        )
        // Trimming means "  bag " is saved and searched as "bag", and an all-space query is
        // dropped.
        navigateToSearchPage(query.trim(), navigator)
    }

    fun onClearAllPressed() {
        analyticsTracker.track(
            SearchAnalyticsEvent.SearchProductsClearHistoryAction,
        )
        // Reloading after clearAll in the same coroutine makes the UI list reflect the emptied
        // store.
        viewModelScope.launch(ioDispatcher) {
            recentSearchesRepository.clearAll()
            emitRecentSearches()
        }
    }

    fun onRecentSearchPressed(query: String, navigator: DestinationsNavigator) {
        analyticsTracker.track(
            SearchAnalyticsEvent.SearchProductsHistoryAction,
        )
        navigateToSearchPage(query, navigator)
    }

    private fun navigateToSearchPage(query: String, navigator: DestinationsNavigator) {
        // A blank query saves nothing and does not navigate, though the caller has already tracked
        // its event.
        if (query.isBlank()) return
        // Navigation below does not wait for this save to finish.
        viewModelScope.launch(ioDispatcher) {
            val recentSearch = RecentSearch(
                query = query,
                timestamp = System.currentTimeMillis()
            )
            recentSearchesRepository.addRecentSearch(recentSearch)
            emitRecentSearches()
        }
        navigator.navigate(SearchResultsRouteDestination(query))
    }

    fun onSearchClosed() {
        analyticsTracker.track(
            SearchAnalyticsEvent.SearchProductsDismissAction,
        )
    }

    /**
     * Only fieldValue changes, and recentSearches is carried over by copy.
     */
    fun setFieldValue(newValue: String) {
        _uiState.update {
            it.copy(fieldValue = newValue)
        }
    }

    private fun collectRecentSearches() {
        viewModelScope.launch(ioDispatcher) {
            // Each snapshot replaces recentSearches with its query strings, so timestamps are
            // dropped.
            recentSearchesFlow.collect{
                _uiState.update { state ->
                    state.copy(
                        recentSearches = it.map { it.query }
                    )
                }
            }
        }
    }

    private fun emitRecentSearches() {
        viewModelScope.launch(ioDispatcher) {
            // The whole list is read, then cut to MAX_RECENT_SEARCHES.
            recentSearchesFlow.emit(
                recentSearchesRepository.getRecentSearches().take(MAX_RECENT_SEARCHES)
            )
        }
    }
}
