/*
 * Adapts the navigation library's untyped destination lookups to this module's TypedDestination by
 * casting their results. The start destination, the destination of a back stack entry and the
 * current destination flow each get a typed accessor. The composable state wrapper builds on that
 * flow. The deprecated members at the end only forward to the newer accessors, so every cast lives
 * in one place. Each cast throws ClassCastException if the library yields a destination that is
 * not a TypedDestination.
 */
package com.zentaro.gucciapp.feature_search.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.zentaro.gucciapp.feature_search.ui.destinations.TypedDestination
import com.ramcosta.composedestinations.spec.Route
import com.ramcosta.composedestinations.utils.currentDestinationFlow
import com.ramcosta.composedestinations.utils.destination
import com.ramcosta.composedestinations.utils.startDestination

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A start destination of this graph
 */
val Route.startAppDestination: TypedDestination<*>
	get() = startDestination as TypedDestination<*>

/**
 * Converts to a typed destination
 */
val NavBackStackEntry.appDestination: TypedDestination<*>
	get() = destination as TypedDestination<*>

/**
 * Flow over a controller's current destination as a typed destination.
 */
val NavController.appCurrentDestinationFlow: Flow<TypedDestination<*>>
	get() = currentDestinationFlow.map { it as TypedDestination<*> }

/**
 * Observable [appCurrentDestinationFlow]
 * Checks just the current internal destination.
 *
 * In some cases you might want to use [appDestination]
 * to get a more precise seletor for the current route (according to the nav graph).
 */
@Composable
public fun NavController.appCurrentDestinationAsState(): State<TypedDestination<*>?> {
	// The state is null until the flow emits its first destination, so callers must handle null on
	// the first composition.
	return appCurrentDestinationFlow.collectAsState(initial = null)
}

// region @Deprecated API
/**
 * A start destination of this graph
 */
@Deprecated("Api will be removed! Use `startAppDestination` instead.", ReplaceWith("startAppDestination"))
public val Route.startDestination: TypedDestination<*>
	get() = startAppDestination

/**
 * Converts to a typed destination
 */
@Deprecated("Api will be removed! Use `appDestination()` instead.", ReplaceWith("appDestination()"))
public val NavBackStackEntry.navDestination: TypedDestination<*>
	get() = appDestination

/**
 * Converts the entry to be a typed destination.
 * @param [navGraph] - Optional: the navigation graph to use to find the destination that matches
 * the entry's route. Defaults to [NavGraphs.root].
 */
@Deprecated("Api will be removed! Use `appDestination()` instead.", ReplaceWith("appDestination"))
public fun NavBackStackEntry.navDestination(navGraph: NavGraph = NavGraphs.root): TypedDestination<*> {
	// Forwards to the graph-aware appDestination overload rather than the property, so the
	// navGraph argument is still honoured.
	return appDestination(navGraph)
}

/**
 * Converts the entry to be a typed destination.
 * @param [navGraph] - Optional: the navigation graph to use to find the destination that matches
 * the entry's route. Defaults to [NavGraphs.root].
 */
@Deprecated("Api will be removed! Use `appDestination()` instead.", ReplaceWith("appDestination"))
public fun NavBackStackEntry.appDestination(navGraph: NavGraph = NavGraphs.root): TypedDestination<*> {
	// The library helper finds the entry's destination within navGraph. The cast fails if that
	// graph holds a destination that is not a TypedDestination.
	return destination(navGraph) as TypedDestination<*>
}
// endregion
