/*
 * Describes a navigation graph as a route, a start route and a list of destinations, with a lookup
 * by route built once at construction.
 */
package com.zentaro.gucciapp.feature_pdp.ui.screen

import com.zentaro.gucciapp.feature_pdp.ui.screen.destinations.TypedDestination
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

data class NavGraph(
    override val route: String,
    override val startRoute: Route,
    val destinations: List<TypedDestination<*>>,
    override val nestedNavGraphs: List<NavGraph> = emptyList()
) : NavGraphSpec {

    /**
     * associateBy keeps the last destination for each route, so a duplicate route replaces earlier
     * entries.
     */
    override val destinationsByRoute: Map<String, TypedDestination<*>> = destinations.associateBy {
        it.route
    }
}
