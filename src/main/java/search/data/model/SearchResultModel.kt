/*
 * Serializable page of search results for one query: its products, paging counts, country and
 * language, and facets.
 */
package search.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key resultsPerPage is read into the property resultPerPage.
 */
@Serializable
data class SearchResultModel(
    val query: String,
    val products: List<ProductSearchModel>,
    val totalResults: Int,
    val page: Int,
    val country: String,
    val language: String,
    val facets: List<Facet>,
    val totalPages: Int,
    @SerialName("resultsPerPage")
    val resultPerPage: Int,
)
