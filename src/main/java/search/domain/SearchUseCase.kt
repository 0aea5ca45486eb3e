/*
 * Calls the repository search with the sort enum turned into its raw string, and unwraps the
 * result.
 */
package search.domain

import arrow.core.Either
import search.data.model.SearchResultModel
import search.data.model.SelectedFacet
import search.data.model.SortType

class SearchUseCase(
    private val searchRepository: SearchRepository
) {

    @Throws(Exception::class)
    suspend fun searchProduct(
        country: String,
        language: String,
        query: String,
        sort: SortType,
        pagination: Int,
        selectedFacets: List<SelectedFacet> = listOf()
    ): SearchResultModel {
        // Any Left falls into else, so every repository error, whether network, HTTP or parsing,
        // throws the same plain Exception.
        return when(val result = searchRepository.searchProduct(country, language, query, sort.raw, pagination, selectedFacets)) {
            is Either.Right -> result.value
            else -> throw Exception()
        }
    }
}
