/*
 * Defines the search-screen analytics events as a sealed family of AnalyticsEvent subtypes. Each
 * one names its event through dataKey, using a constant from SearchAnalyticsConstants. Action
 * events are singleton objects without parameters. Grid-view, error and open-URL events are data
 * classes whose fields become entries in a dataValue Bundle.
 */
package com.zentaro.gucciapp.feature_search.analytics.search

import android.os.Bundle
import com.zentaro.core_common.analytics.AnalyticsEvent

sealed class SearchAnalyticsEvent : AnalyticsEvent() {

    data class SearchProductsGridView(val totalResults: Int) : SearchAnalyticsEvent() {

        override val dataKey: String
            get() = SearchAnalyticsConstants.SEARCH_PRODUCTS_GRID_VIEW

        /**
         * Built once at construction, so every read returns the same Bundle instance.
         */
        override val dataValue: Bundle = Bundle().apply {
            putInt(SearchAnalyticsConstants.TOTAL_RESULTS, totalResults)
        }
    }

    data class SearchProductsGridViewEmpty(
        val query: String,
        val sortByProperty: String? = null,
        val facetsJson: String? = null
    ) : SearchAnalyticsEvent() {

        override val dataKey: String
            get() = SearchAnalyticsConstants.SEARCH_PRODUCTS_GRID_VIEW_EMPTY

        /**
         * A getter, so each read builds a fresh Bundle from the current fields.
         */
        override val dataValue: Bundle
            get() = Bundle().apply {
                putString("query", query)
                // A null sort or null facets value is left out of the Bundle rather than stored as
                // null. The query is always written, under literal key names instead of constants.
                if (sortByProperty != null)
                    putString("sortByProperty", sortByProperty)
                if (facetsJson != null)
                    putString("facets", facetsJson)
            }
    }

    /**
     * Overrides only dataKey, so its dataValue comes from AnalyticsEvent.
     */
    object SearchProductsQueryAction : SearchAnalyticsEvent() {

        override val dataKey: String
            get() = SearchAnalyticsConstants.SEARCH_PRODUCTS_QUERY_ACTION
    }

    object SearchProductsHistoryAction : SearchAnalyticsEvent() {

        override val dataKey: String
            get() = SearchAnalyticsConstants.SEARCH_PRODUCTS_HISTORY_ACTION
    }

    object SearchProductsDismissAction : SearchAnalyticsEvent() {
        override val dataKey: String
            get() = SearchAnalyticsConstants.SEARCH_PRODUCTS_DISMISS_ACTION
    }

    object SearchProductsClearHistoryAction : SearchAnalyticsEvent() {
        override val dataKey: String
            get() = SearchAnalyticsConstants.SEARCH_PRODUCTS_CLEAR_HISTORY_ACTION
    }

    data class SearchProductsGridViewOpenUrlAction(val url: String) : SearchAnalyticsEvent() {
        override val dataKey: String = SearchAnalyticsConstants.SEARCH_PRODUCTS_GRID_VIEW_OPEN_URL
        override val dataValue: Bundle = Bundle().apply {
            putString(SearchAnalyticsConstants.OPEN_URL, url)
        }
    }

    data class SearchProductsGridViewError(val error: String) : SearchAnalyticsEvent() {
        override val dataKey: String = SearchAnalyticsConstants.SEARCH_PRODUCTS_GRID_VIEW_ERROR
        override val dataValue: Bundle = Bundle().apply {
            putString(SearchAnalyticsConstants.ERROR, error)
        }
    }
}
