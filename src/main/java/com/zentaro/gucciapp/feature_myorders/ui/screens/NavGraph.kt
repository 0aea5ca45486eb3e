/*
 * Describes a navigation graph from its route, start route, typed destinations and nested graphs,
 * with destinations looked up by route.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens

import com.zentaro.gucciapp.feature_myorders.ui.screens.destinations.TypedDestination
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

data class NavGraph(
    override val route: String,
    override val startRoute: Route,
    val destinations: List<TypedDestination<*>>,
    override val nestedNavGraphs: List<NavGraph> = emptyList()
) : NavGraphSpec {
    /**
     * If two destinations share a route, associateBy keeps only the last one.
     */
    override val destinationsByRoute: Map<String, TypedDestination<*>> = destinations.associateBy { it.route }
}
