/*
 * Describes a navigation graph for the navigation library's NavGraphSpec as a route, a start route
 * and a list of typed destinations.
 */
package com.zentaro.gucciapp.feature_search.ui

import com.zentaro.gucciapp.feature_search.ui.destinations.TypedDestination
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

public data class NavGraph(
	override val route: String,
	override val startRoute: Route,
	val destinations: List<TypedDestination<*>>,
	override val nestedNavGraphs: List<NavGraph> = emptyList()
) : NavGraphSpec {
	/**
	 * The map is built once, at construction; if two destinations share a route, associateBy keeps
	 * the last one.
	 */
	override val destinationsByRoute: Map<String, TypedDestination<*>> =
		destinations.associateBy { it.route }
}
