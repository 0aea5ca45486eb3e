/*
 * One serializable search-result product, with its price kept as already formatted text.
 */
package search.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ProductSearchModel(
    val styleCode: String,
    val name: String,
    val imageUrl: String,
    val url: String,
    val unitPriceFormatted: String,
)
