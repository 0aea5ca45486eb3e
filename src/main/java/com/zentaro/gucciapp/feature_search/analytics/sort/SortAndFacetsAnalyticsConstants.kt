/*
 * Fixed names for the sort-and-facets analytics: the first five are event keys and the last three
 * are bundle entry names used by the apply event.
 */
package com.zentaro.gucciapp.feature_search.analytics.sort

object SortAndFacetsAnalyticsConstants {
    const val SEARCH_SORT_AND_FACETS_VIEW = "SearchSortAndFacetsView"
    const val SEARCH_SORT_AND_FACETS_ACTION = "SearchSortAndFacetsAction"
    const val SEARCH_PRODUCT_APPLY_SORT_AND_FACETS_ACTION = "SearchProductApplySortAndFacetsAction"
    const val SEARCH_RESET_SORT_AND_FACETS_ACTION = "SearchResetSortAndFacetsAction"
    const val SEARCH_SORT_AND_FACETS_DISMISS_ACTION = "SearchSortAndFacetsDismissAction"
    const val QUERY = "query"
    const val FACETS = "facets"
    const val SORT_BY_PROPERTY = "sortByProperty"
}
