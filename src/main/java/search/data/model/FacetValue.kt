/*
 * Holds one facet option and its count; selected defaults to null when the field is absent.
 */
package search.data.model

import kotlinx.serialization.Serializable

@Serializable
data class FacetValue(
    val value: String,
    val count: Int,
    val selected: Boolean? = null
)
