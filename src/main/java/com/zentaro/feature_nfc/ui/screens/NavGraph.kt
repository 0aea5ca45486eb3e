/*
 * Describes one navigation graph: its route, start route, destinations and nested graphs. It also
 * provides the route-keyed destination lookup that NavGraphSpec requires.
 */
package com.zentaro.feature_nfc.ui.screens

import com.zentaro.feature_nfc.ui.screens.destinations.TypedDestination
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

data class NavGraph(
    override val route: String,
    override val startRoute: Route,
    val destinations: List<TypedDestination<*>>,
    override val nestedNavGraphs: List<NavGraph> = emptyList(),
) : NavGraphSpec {

    /**
     * This map is built once, at construction. If two destinations share a route, associateBy
     * keeps only the last one.
     */
    override val destinationsByRoute: Map<String, TypedDestination<*>> = destinations
        .associateBy { it.route }
}
