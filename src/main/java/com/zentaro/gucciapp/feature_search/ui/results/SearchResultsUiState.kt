/*
 * Holds one immutable snapshot of the search results screen: products, paging and error flags,
 * filter facets with their own loading and error state, sort and totals.
 */
package com.zentaro.gucciapp.feature_search.ui.results

import com.zentaro.core_common.model.Product
import search.data.model.Facet
import search.data.model.SortType

/**
 * A null products list is distinct from an empty one, and the no-argument instance shows no
 * filters, relevance sort and zero results.
 */
data class SearchResultsUiState(
    val products: List<Product>? = null,
    val areAllProductsDownloaded: Boolean = false,
    val hasError: Boolean = false,
    val showFilterIcon: Boolean = false,
    val facets: List<Facet> = emptyList(),
    val isLoadingFilters: Boolean = false,
    val facetsHaveError: Boolean = false,
    val appliedFiltersSize: Int = 0,
    val currentSortType: SortType = SortType.RELEVANCE,
    val totalResults: Int = 0
)
