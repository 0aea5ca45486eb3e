/*
 * Defines the analytics events for the search sort-and-facets screen, each supplying a data key
 * through getDataKey. Object events carry only that key, while the apply event also builds a
 * Bundle of parameters.
 */
package com.zentaro.gucciapp.feature_search.analytics.sort

import android.os.Bundle

import com.zentaro.core_common.analytics.AnalyticsEvent

sealed class SortAndFacetsAnalyticsEvent : AnalyticsEvent() {
    object SortAndFacetsView : SortAndFacetsAnalyticsEvent() {
        override val dataKey: String get() = "SearchSortAndFacetsView"
    }

    object SortAndFacetsAction : SortAndFacetsAnalyticsEvent() {
        override val dataKey: String get() = "SearchSortAndFacetsAction"
    }

    /**
     * Created for each apply, carrying the query, the chosen sort and the facets already encoded
     * as a JSON string.
     */
    data class ProductApplySortAndFacetsAction(
        val query: String,
        val sortByProperty: String,
        val facetsJson: String
    ) : SortAndFacetsAnalyticsEvent() {
        override val dataKey: String get() = "SearchProductApplySortAndFacetsAction"

        /**
         * Keys come from SortAndFacetsAnalyticsConstants, and a new Bundle is built on every call.
         */
        override val dataValue: Bundle get() = Bundle().apply {
            putString(SortAndFacetsAnalyticsConstants.QUERY, query)
            putString(SortAndFacetsAnalyticsConstants.SORT_BY_PROPERTY, sortByProperty)
            putString(SortAndFacetsAnalyticsConstants.FACETS, facetsJson)
        }
    }

    object ResetSortAndFacetsAction : SortAndFacetsAnalyticsEvent() {
        override val dataKey: String get() = "SearchResetSortAndFacetsAction"
    }

    object SortAndFacetsDismissAction : SortAndFacetsAnalyticsEvent() {
        override val dataKey: String get() = "SearchSortAndFacetsDismissAction"
    }
}
