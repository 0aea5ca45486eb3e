/*
 * Holds the string names used by the search analytics events. These are the event keys for the
 * grid view in its normal, empty and error states and when a link is opened, and for the query,
 * history, clear-history and dismiss actions. It also holds the Bundle parameter names for URL,
 * total results and error.
 */
package com.zentaro.gucciapp.feature_search.analytics.search

object SearchAnalyticsConstants {

    const val SEARCH_PRODUCTS_GRID_VIEW = "SearchProductsGridView"
    const val SEARCH_PRODUCTS_GRID_VIEW_EMPTY = "SearchProductsGridViewEmpty"
    const val SEARCH_PRODUCTS_GRID_VIEW_ERROR = "SearchProductsGridViewError"
    const val SEARCH_PRODUCTS_GRID_VIEW_OPEN_URL = "SearchProductsGridViewOpenUrlAction"

    const val SEARCH_PRODUCTS_QUERY_ACTION = "SearchProductsQueryAction"
    const val SEARCH_PRODUCTS_HISTORY_ACTION = "SearchProductsHistoryAction"
    const val SEARCH_PRODUCTS_CLEAR_HISTORY_ACTION = "SearchProductsClearHistoryAction"
    const val SEARCH_PRODUCTS_DISMISS_ACTION = "SearchProductsDismissAction"


    const val OPEN_URL = "openUrl"
    const val TOTAL_RESULTS = "totalResults"
    const val ERROR = "error"
}
