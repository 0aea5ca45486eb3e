/*
 * Drives a product search results screen using two paginators. One feeds the visible grid; the
 * other is a working copy used while the user edits sort and facet filters. initPaginators gives
 * both the query, and searchProductNextPage appends grid pages into uiState. Filter edits search
 * on the working copy and publish temp fields and loading flags; applyFilters copies that state
 * back to the grid paginator and replaces the product list. Each path has its own exception
 * handler and error flag, and analytics events go out with each user action.
 */
package com.zentaro.gucciapp.feature_search.ui.results

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentaro.core_common.Utils
import com.zentaro.core_common.analytics.AnalyticsContentType
import com.zentaro.core_common.di.IoDispatcher
import com.zentaro.core_common.interfaces.SharedModuleMediator
import com.zentaro.core_common.model.Product
import com.zentaro.core_remoteconfig.search.SearchProductsFilterAvailable
import com.zentaro.gucciapp.core_language.di.AppLanguage
import com.zentaro.gucciapp.feature_search.SearchPaginator
import com.zentaro.gucciapp.feature_search.analytics.search.SearchAnalyticsEvent
import com.zentaro.gucciapp.feature_search.analytics.search.SearchAndFacetsAnalyticsTracker
import com.zentaro.gucciapp.feature_search.analytics.sort.SortAndFacetsAnalyticsEvent
import com.zentaro.gucciapp.feature_search.utils.toProduct
import com.zentaro.gucciapp.legacy.data.core.RemoteConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import search.data.model.Facet
import search.data.model.FacetType
import search.data.model.SearchResultModel
import search.data.model.SelectedFacet
import search.data.model.SortType

/**
 * currentSearchPaginator and filtersSearchPaginator have the same type. Filter edits touch only
 * the second, so the grid stays unchanged until applyFilters copies its state across.
 */
@HiltViewModel
class SearchResultsViewModel @Inject constructor(
    @AppLanguage private val language: String,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val moduleMediator: SharedModuleMediator,
    private val analyticsTracker: SearchAndFacetsAnalyticsTracker,
    private val currentSearchPaginator: SearchPaginator,
    private val filtersSearchPaginator: SearchPaginator,
    private val searchProductsFilterAvailable: SearchProductsFilterAvailable,
) : ViewModel() {

    companion object {
        private val TAG: String? = SearchResultsViewModel::class.simpleName
    }

    /**
     * All writes go through update, which applies each copy atomically. This keeps IO-dispatcher
     * coroutines and main-thread calls from losing each other's fields.
     */
    private val _uiState = MutableStateFlow(SearchResultsUiState())
    val uiState: StateFlow<SearchResultsUiState> = _uiState.asStateFlow()

    /**
     * Catches failures from grid paging and sets hasError. The event text comes from
     * exception.cause, and the string template renders it as "null" when there is no cause.
     */
    private val handler = CoroutineExceptionHandler { _, exception ->
        Log.d(TAG, "error searchProductNextPage = ${exception.message}")
        analyticsTracker.track(SearchAnalyticsEvent.SearchProductsGridViewError("${exception.cause}"))
        _uiState.update { currentState ->
            currentState.copy(
                hasError = true,
            )
        }
    }

    /** Runs filter searches on the working paginator one at a time, in call order. */
    private val filtersMutex = Mutex()

    /**
     * Handles failures in filter searches only, so a failed filter edit sets facetsHaveError and
     * leaves hasError alone.
     */
    private val filtersHandler = CoroutineExceptionHandler { _, exception ->
        analyticsTracker.track(SearchAnalyticsEvent.SearchProductsGridViewError("${exception.cause}"))
        _uiState.update { currentState ->
            currentState.copy(
                facetsHaveError = true,
            )
        }
    }

    fun initPaginators(searchWord: String) {
        currentSearchPaginator.setQueryText(searchWord)
        // The query is set before copyState runs, so the filter paginator is copied from a
        // paginator that already holds the new query.
        filtersSearchPaginator.copyState(currentSearchPaginator)
    }

    fun searchProductNextPage() {
        // Runs on the IO dispatcher, and any exception goes to handler, which flags the grid
        // error.
        viewModelScope.launch(ioDispatcher + handler) {
            val searchResultModel = currentSearchPaginator.searchProductNextPage()

            // A null model means no page was returned, so only the downloaded-all flag is
            // refreshed and the products stay as they are.
            if (searchResultModel == null) {
                _uiState.update { currentState ->
                    currentState.copy(
                        areAllProductsDownloaded = currentSearchPaginator.areAllProductDownloaded
                    )
                }
            } else {
                updateFromSearchResultModel(_uiState, searchResultModel)
            }
        }
    }

    fun onProductPressed(product: Product, index: Int, size: Int) {
        Log.d(TAG, "onProductPressed = ${product.name}")
        analyticsTracker.track(SearchAnalyticsEvent.SearchProductsGridViewOpenUrlAction(product.url))
        // Position and count are sent as strings, with an empty category id and default UTM values
        // built from the app language and "app_search".
        moduleMediator.onProductCellPressed(
            productStyle = product.styleCode,
            productName = product.name,
            selectedIndex = index.toString(),
            totalProductCount = size.toString(),
            type = AnalyticsContentType.Home.rawValue,
            contentName = "",
            itemUrl = product.url,
            localUtms = Utils.getDefaultUtms(language, "app_search")
        )
    }

    fun trackProductsGridView(productsSizeByPagination: Int) {
        Log.d(TAG, "trackProductsGridView(productsSizeByPagination = $productsSizeByPagination)")
        analyticsTracker.track(SearchAnalyticsEvent.SearchProductsGridView(productsSizeByPagination))
    }

    fun trackProductsGridViewEmpty(query: String) {
        Log.d(TAG, "trackProductsGridViewEmpty")
        analyticsTracker.track(SearchAnalyticsEvent.SearchProductsGridViewEmpty(query))
    }

    fun clearProductFromState() {
        // Sets products to null rather than empty; updateFromSearchResultModel later treats null
        // as an empty list through orEmpty.
        _uiState.update { currentState ->
            currentState.copy(
                products = null
            )
        }
    }

    fun isProductPriceVisibleInGrid(): Boolean {
        // Reads the remote config singleton on every call, so the result follows the latest
        // fetched config value.
        return RemoteConfig.shared.isProductPriceVisibleInProductGrid()
    }

    fun editFilter(selectedFacet: SelectedFacet) {
        var mutableFilters = filtersSearchPaginator.currentFilters
            .toMutableList()

        // Uses SelectedFacet equality, so a facet counts as present only when an equal entry is
        // already selected.
        val hasCompareFilter = mutableFilters.contains(selectedFacet)

        // For single-select facets, picking a new value replaces any value with the same name.
        // Example: [color=red] plus color=blue gives [color=blue]. Picking red again gives [],
        // because red is re-added here and then removed below.
        if (selectedFacet.type == FacetType.SINGLE_SELECT) {
            mutableFilters = mutableFilters.filter { it.name != selectedFacet.name }
                .toMutableList()

            if (hasCompareFilter) mutableFilters.add(selectedFacet)
        }
        // For other facet types this toggles the selection. Example: [size=M] plus size=L gives
        // [size=M, size=L], and adding size=M again gives [size=L].
        if (hasCompareFilter) {
            mutableFilters.remove(selectedFacet)
        } else {
            mutableFilters.add(selectedFacet)
        }
        setTempFilters(mutableFilters)
    }

    fun deselectFilters(facet: Facet) {
        // Drops every selected value whose name matches the facet, clearing the whole group in one
        // search.
        setTempFilters(
            filtersSearchPaginator.currentFilters.toMutableList()
                .filter { it.name != facet.name }
                .toMutableList())
    }

    fun retryFilterSearch() {
        // Re-runs the last filter search with the working copy's current filters and sort, for
        // example after facetsHaveError was set.
        setTempFilters(
            filtersSearchPaginator.currentFilters,
            filtersSearchPaginator.sortType
        )
    }

    /**
     * A null argument leaves that setting on the filter paginator unchanged, so setTempSort passes
     * null facets and keeps the current selection.
     */
    private fun setTempFilters(
        facets: List<SelectedFacet>? = null,
        sortType: SortType? = null,
    ) {
        // filtersHandler catches failures here, so an error leaves isLoadingFilters true and sets
        // facetsHaveError.
        viewModelScope.launch(ioDispatcher + filtersHandler) { filtersMutex.withLock {
            facets?.let { filtersSearchPaginator.setFilters(it) }
            sortType?.let { filtersSearchPaginator.setSortType(it) }

            _uiState.update { currentState ->
                currentState.copy(isLoadingFilters = true)
            }

            val searchResultModel = filtersSearchPaginator.searchProductNextPage()

            if (searchResultModel == null) {
                _uiState.update { currentState ->
                    currentState.copy(
                        isLoadingFilters = false
                    )
                }
            } else {
                _uiState.update { currentState ->
                    currentState.copy(
                        facets = searchResultModel.facets,
                        currentSortType = sortType ?: currentState.currentSortType,
                        facetsHaveError = false,
                        showFilterIcon = searchResultModel.facets.isNotEmpty() && searchProductsFilterAvailable.isEnabled,
                    )
                }

                val selectedFilters: List<SelectedFacet> =
                    searchResultModel.facets.getListOfSelectedFacet()
                // Replaces the request filters with the selection that getListOfSelectedFacet
                // derives from the returned facets. This is done before the paginator updates its
                // pagination from the last model.
                filtersSearchPaginator.setFilters(selectedFilters)
                filtersSearchPaginator.updatePaginationWithLastModel()

                // Example: 20 products with totalResults 20 gives true; 20 of 45 gives false; an
                // empty page gives true.
                val hasDownloadedAllProducts = searchResultModel.products.isEmpty() ||
                        searchResultModel.products.size >= searchResultModel.totalResults

                _uiState.update { currentState ->
                    currentState.copy(
                        totalResults = filtersSearchPaginator.totalResults,
                        areAllProductsDownloaded = hasDownloadedAllProducts,
                        isLoadingFilters = false
                    )
                }
            }
        } }
    }

    private fun trackAppliedFilters(query: String, event: String) {
        val currentFilters = filtersSearchPaginator.currentFilters
        // Groups values by facet name. For example, [color=red, color=blue, size=M] becomes
        // {color:[red, blue], size:[M]}, which JSONObject then serializes with each list as a JSON
        // array.
        val groupedMap = currentFilters.groupBy { it.name }
        val selectedFilters: Map<String, List<String>> =
            groupedMap.mapValues { entry -> entry.value.map { it.value } }

        val filters = JSONObject(selectedFilters).toString()

        // The event is matched by exact string; any other value sends nothing.
        when (event) {
            "SearchProductApplySortAndFacetsAction" -> {
                analyticsTracker.track(
                    SortAndFacetsAnalyticsEvent.ProductApplySortAndFacetsAction(
                        query = query,
                        sortByProperty = filtersSearchPaginator.sortType.raw,
                        facetsJson = filters
                    )
                )
            }
            "SearchProductsGridViewEmpty" -> {
                analyticsTracker.track(
                    SearchAnalyticsEvent.SearchProductsGridViewEmpty(
                        query = query,
                        sortByProperty = filtersSearchPaginator.sortType.raw,
                        facetsJson = filters
                    )
                )
            }
        }
    }

    fun setTempSort(sortType: SortType) {
        setTempFilters(null, sortType)
    }

    fun applyFilters() {
        // Runs synchronously, without a coroutine. The grid paginator takes the working copy's
        // state, and its last result replaces the grid products rather than being appended.
        currentSearchPaginator.copyState(filtersSearchPaginator)
        // The query stays empty when no search has produced a result model yet.
        var query = ""
        val lastResultModel = currentSearchPaginator.lastResultModel
        if (lastResultModel != null) {
            updateFromSearchResultModel(_uiState, lastResultModel, true)
            query = lastResultModel.query
        }
        trackAppliedFilters(
            query,
            "SearchProductApplySortAndFacetsAction"
        )
    }

    fun resetFilters() {
        // Clears facets and sets RELEVANCE sort on the working copy only; the grid changes only
        // after applyFilters.
        setTempFilters(emptyList(), SortType.RELEVANCE)
        // The reset event is tracked right away, before the asynchronous search finishes.
        analyticsTracker.track(SortAndFacetsAnalyticsEvent.ResetSortAndFacetsAction)
    }

    fun trackSortAndFacetsAction() {
        analyticsTracker.track(SortAndFacetsAnalyticsEvent.SortAndFacetsAction)
    }

    fun trackSortAndFacetsDismissAction() {
        analyticsTracker.track(SortAndFacetsAnalyticsEvent.SortAndFacetsDismissAction)
    }

    private fun updateFromSearchResultModel(
        flow: MutableStateFlow<SearchResultsUiState>,
        searchResultModel: SearchResultModel,
        resetProducts: Boolean = false
    ) {
        val newProducts = searchResultModel.products.map { it.toProduct() }
        val tempFacets = searchResultModel.facets
        // Filters are shown only when the result has facets and the remote flag allows them.
        val hasFilters = searchResultModel.facets.isNotEmpty() &&
                searchProductsFilterAvailable.isEnabled
        flow.update { currentState ->

            val previousProducts = if (resetProducts) {
                emptyList()
            } else currentState.products.orEmpty()

            // New products are appended, and distinct keeps the first equal occurrence. Example:
            // [A, B] plus [B, C] gives [A, B, C]; with resetProducts the result is [B, C].
            val updatedProducts = previousProducts
                .plus(newProducts)
                .distinct()
            currentState.copy(
                products = updatedProducts,
                areAllProductsDownloaded = currentSearchPaginator.areAllProductDownloaded,
                hasError = false,
                showFilterIcon = hasFilters,
                facets = tempFacets,
                appliedFiltersSize = currentSearchPaginator.currentFilters.size
            )
        }
    }

    fun trackNoProductsFound() {
        // Uses the grid paginator's last result for the query, falling back to an empty string
        // when there is none.
        val lastResultModel = currentSearchPaginator.lastResultModel
        trackAppliedFilters(
            lastResultModel?.query ?: "",
            "SearchProductsGridViewEmpty"
        )
    }

    fun trackSortAndFacetsView() {
        analyticsTracker.track(SortAndFacetsAnalyticsEvent.SortAndFacetsView)
    }
}

/** Builds a [SelectedFacet] for every selected value of every facet, keeping the value's index. */
private fun List<Facet>.getListOfSelectedFacet(): List<SelectedFacet> = this.map { facet ->
    facet.values.mapIndexedNotNull { idx, fv ->
        if (fv.selected == true) SelectedFacet.fromFacet(facet, idx) else null
    }
}.flatten()
