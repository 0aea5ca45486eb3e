/*
 * Holds the search screen's recent query strings and the text field value.
 */
package com.zentaro.gucciapp.feature_search.ui.search

data class SearchUiState(
    val recentSearches: List<String> = emptyList(),
    val fieldValue: String = "",
)
