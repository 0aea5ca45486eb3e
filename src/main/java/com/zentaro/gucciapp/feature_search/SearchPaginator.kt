/*
 * Tracks paging state for a product search and fetches one page at a time through SearchUseCase,
 * with the injected country and language. Setting the query, filters or sort type restarts paging
 * at page 0. searchProductNextPage requests currentPage and then moves it one past the page number
 * the result reports. setQueryText must run before the first fetch. reset clears paging and
 * filters but keeps the query and sort type, and copyState clones another paginator's state except
 * its sort type.
 */
package com.zentaro.gucciapp.feature_search

import com.zentaro.gucciapp.core_language.di.AppCountry
import com.zentaro.gucciapp.core_language.di.AppLanguage
import javax.inject.Inject
import search.data.model.SearchResultModel
import search.data.model.SelectedFacet
import search.data.model.SortType
import search.domain.SearchUseCase

class SearchPaginator @Inject constructor(
    private val searchUseCase: SearchUseCase,
    @AppCountry private val country: String,
    @AppLanguage private val language: String
) {
    var currentPage: Int = 0
        private set

    var currentFilters = emptyList<SelectedFacet>()
        private set

    var sortType: SortType = SortType.RELEVANCE
        private set


    var areAllProductDownloaded = false
        private set

    private var queryText: String? = null

    var totalResults = 0
        private set

    var lastResultModel: SearchResultModel? = null
        private set

    fun setQueryText(queryText: String) {
        this.queryText = queryText

        //we need reset page because we are starting a new search and we don't want paginate
        currentPage = 0
        areAllProductDownloaded = false
    }

    fun setFilters(filters: List<SelectedFacet>) {
        currentFilters = filters

        //we need reset page because we are starting a new search with filtered search change
        currentPage = 0
        areAllProductDownloaded = false

        // Clearing all filters also zeroes totalResults, while non-empty filters keep the old
        // count until the next fetch.
        if (filters.isEmpty())
            totalResults = 0
    }


    fun setSortType(sortType: SortType) {
        this.sortType = sortType

        //we need reset page because we are starting a new search with filtered search change
        currentPage = 0
        areAllProductDownloaded = false

    }

    /**
     * Rebuilds the paging flags from a stored result, for example after copyState. With 20
     * products and totalResults 50, more remain to load; 50 of 50, or an empty list, marks
     * everything downloaded. The next fetch requests the page after the stored result's page.
     */
    fun updatePaginationWithLastModel(){
        if (lastResultModel != null) {
            val products = lastResultModel?.products
            areAllProductDownloaded = products != null &&
                (products.isEmpty() || lastResultModel?.let { products.size >= it.totalResults } == true)
            currentPage = (lastResultModel?.page ?: 0) + 1
        }
    }

    suspend fun searchProductNextPage(): SearchResultModel? {

        val query = queryText
        // Throws IllegalStateException if setQueryText was never called.
        check(query != null)
        if (areAllProductDownloaded) return null

        val searchResultModel = searchUseCase.searchProduct(
            country,
            language,
            query,
            sortType,
            currentPage,
            currentFilters
        )

        // An empty page, or a page whose size reaches totalResults, ends paging. For example, 24
        // products with totalResults 24 is done, while 24 with totalResults 100 is not.
        areAllProductDownloaded =
            searchResultModel.products.isEmpty() || (searchResultModel.products.size >= searchResultModel.totalResults)
        currentPage = searchResultModel.page + 1

        lastResultModel = searchResultModel
        totalResults = searchResultModel.totalResults

        return searchResultModel
    }

    fun reset() {
        currentPage = 0
        totalResults = 0
        currentFilters = emptyList()
        areAllProductDownloaded = false
        lastResultModel = null
    }

    fun copyState(otherPaginator: SearchPaginator) {
        queryText = otherPaginator.queryText
        currentPage = otherPaginator.currentPage
        currentFilters = otherPaginator.currentFilters
        areAllProductDownloaded = otherPaginator.areAllProductDownloaded
        lastResultModel = otherPaginator.lastResultModel
        totalResults = otherPaginator.totalResults
    }
}
