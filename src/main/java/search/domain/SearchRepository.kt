/*
 * Declares a suspending product search that takes the sort as a raw string and yields either an
 * HttpClientError or a SearchResultModel.
 */
package search.domain

import arrow.core.Either
import com.zentaro.core.network.HttpClientError
import search.data.model.SearchResultModel
import search.data.model.SelectedFacet

interface SearchRepository {
    suspend fun searchProduct(
        country: String,
        language: String,
        query: String,
        sort: String,
        pagination: Int,
        facets: List<SelectedFacet>
    ): Either<HttpClientError, SearchResultModel>
}
