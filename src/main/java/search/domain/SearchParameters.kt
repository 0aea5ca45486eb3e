/*
 * Holds the host that search requests are sent to over HTTPS.
 */
package search.domain

data class SearchParameters(
    val host: String
)
