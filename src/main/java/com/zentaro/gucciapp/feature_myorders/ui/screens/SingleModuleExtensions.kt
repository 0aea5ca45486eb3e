/*
 * Adds helpers that narrow the library's untyped destinations to TypedDestination for start
 * routes, back stack entries and the controller's current destination. Each helper is an unchecked
 * cast, so a destination of another type throws ClassCastException when it is read. The deprecated
 * members at the end point callers to the newer names.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.zentaro.gucciapp.feature_myorders.ui.screens.destinations.TypedDestination
import com.ramcosta.composedestinations.spec.Route
import com.ramcosta.composedestinations.utils.currentDestinationFlow
import com.ramcosta.composedestinations.utils.destination
import com.ramcosta.composedestinations.utils.startDestination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Throws on first read if the start destination is not a TypedDestination.
 */
val Route.startAppDestination: TypedDestination<*>
    get() = startDestination as TypedDestination<*>

//will crash for destinations outside of this module
fun NavBackStackEntry.appDestination(): TypedDestination<*> {
    return destination() as TypedDestination<*>
}

/**
 * The cast runs on each emission, so a foreign destination fails inside the collector rather than
 * when the flow is built.
 */
val NavController.appCurrentDestinationFlow: Flow<TypedDestination<*>>
    get() = currentDestinationFlow.map { it as TypedDestination<*> }

/**
 * The state stays null until the flow emits its first destination, so callers must handle null on
 * the first composition.
 */
@Composable
fun NavController.appCurrentDestinationAsState(): State<TypedDestination<*>?> =
    appCurrentDestinationFlow.collectAsState(null)



@Deprecated("Api will be removed! Use `startAppDestination` instead.", ReplaceWith("startAppDestination"))
val Route.startDestination: TypedDestination<*>
    get() = startDestination as TypedDestination<*>


@Deprecated("Api will be removed! Use `appDestination()` instead.", ReplaceWith("appDestination()"))
val NavBackStackEntry.navDestination: TypedDestination<*>
    get() = appDestination()


@Deprecated("Api will be removed! Use `appDestination()` instead.", ReplaceWith("appDestination"))
fun NavBackStackEntry.navDestination(navGraph: NavGraph = NavGraphs.root): TypedDestination<*> {
    return destination(navGraph) as TypedDestination<*>
}

@Deprecated("Api will be removed! Use `appDestination()` instead.", ReplaceWith("appDestination"))
fun NavBackStackEntry.appDestination(navGraph: NavGraph = NavGraphs.root): TypedDestination<*> {
    return destination(navGraph) as TypedDestination<*>
}
