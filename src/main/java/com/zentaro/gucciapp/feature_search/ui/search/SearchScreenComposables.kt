/*
 * Holds one shared composable lambda that renders SearchScreen with three fixed hints, no-op
 * callbacks and the query "Bag".
 */
package com.zentaro.gucciapp.feature_search.ui.search

import androidx.compose.runtime.Composable

internal object SearchScreenComposables {
    internal val searchScreenPreview: @Composable () -> Unit = {
        val searchHints = listOf("Watches", "Horsebit", "Belts")
        SearchScreen(searchHints, {}, {}, {}, {}, "Bag")
    }
}
