/*
 * Holds one past search query and the timestamp used to order it.
 */
package com.zentaro.gucciapp.feature_search.domain

data class RecentSearch(
    val query: String,
    val timestamp: Long
)
