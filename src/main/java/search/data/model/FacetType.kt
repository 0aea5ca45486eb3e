/*
 * Lists the facet kinds; serialized facetType strings must match these constant names.
 */
package search.data.model

enum class FacetType {
    SINGLE_SELECT,
    MULTI_SELECT
}
