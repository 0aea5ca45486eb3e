/*
 * Sort orders, each carrying the raw string sent as the sort parameter.
 */
package search.data.model

enum class SortType(val raw: String) {
    RELEVANCE("RELEVANCE"),
    PRICE_ASCENDANT("PRICE_ASC"),
    PRICE_DESCENDANT("PRICE_DESC")
}
