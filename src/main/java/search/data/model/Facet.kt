/*
 * Describes a serializable search facet, whose kind is read from the facetType key.
 */
package search.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Facet(
    val name: String,
    @SerialName("facetType") val type: FacetType,
    val values: List<FacetValue>
)
