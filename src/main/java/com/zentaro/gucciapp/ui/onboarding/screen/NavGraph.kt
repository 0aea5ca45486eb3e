/*
 * Navigation graph spec holding a route, a start route, destinations and nested graphs, plus a map
 * of destinations keyed by route.
 */
package com.zentaro.gucciapp.ui.onboarding.screen

import com.zentaro.gucciapp.ui.onboarding.screen.destinations.TypedDestination
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

public data class NavGraph(
    override val route: String,
    override val startRoute: Route,
    public val destinations: List<TypedDestination<*>>,
    override val nestedNavGraphs: List<NavGraph> = listOf(),
) : NavGraphSpec {
    /**
     * Built once at construction; when two destinations share a route, associateBy keeps the last
     * one.
     */
    override val destinationsByRoute: Map<String, TypedDestination<*>> =
        destinations.associateBy { it.route }
}
