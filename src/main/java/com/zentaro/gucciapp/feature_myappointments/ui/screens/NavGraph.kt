/*
 * Describes a navigation graph whose destinations are all TypedDestination, so lookups by route
 * return the typed form without a cast.
 */
package com.zentaro.gucciapp.feature_myappointments.ui.screens

import com.zentaro.gucciapp.feature_myappointments.ui.screens.destinations.TypedDestination
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

/**
 * A [NavGraphSpec] implementation that uses [TypedDestination]s instead of [DestinationSpec].
 *
 * [destinationsByRoute] is a helper [Map] property to search for [destinations] based on their [route].
 */
data class NavGraph(
    override val route: String,
    override val startRoute: Route,
    val destinations: List<TypedDestination<*>>,
    override val nestedNavGraphs: List<NavGraph> = emptyList(),
) : NavGraphSpec {

    /**
     * Built once from destinations; associateBy keeps the last entry for a repeated route, so of
     * two destinations sharing one route only the later is found.
     */
    override val destinationsByRoute: Map<String, TypedDestination<*>> = destinations.associateBy {
        it.route
    }
}
