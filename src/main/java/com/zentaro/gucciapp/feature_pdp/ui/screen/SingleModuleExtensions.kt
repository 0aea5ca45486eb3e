/*
 * Wraps the navigation library's destination lookups so that callers get TypedDestination values,
 * by casting each result. The lookups cover back stack entries, the controller's current
 * destination and a route's start destination. The deprecated variants forward to the newer ones,
 * and the composable exposes the current-destination flow as Compose state.
 */
package com.zentaro.gucciapp.feature_pdp.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.zentaro.gucciapp.feature_pdp.ui.screen.destinations.TypedDestination
import com.ramcosta.composedestinations.spec.Route
import com.ramcosta.composedestinations.utils.currentDestinationFlow
import com.ramcosta.composedestinations.utils.destination
import com.ramcosta.composedestinations.utils.startDestination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Deprecated(message = "Api will be removed! Use `appDestination()` instead.", replaceWith = ReplaceWith("appDestination()"))
val NavBackStackEntry.navDestination: TypedDestination<out Any?>
    get() = appDestination()

@Deprecated(message = "Api will be removed! Use `appDestination()` instead.", replaceWith = ReplaceWith("appDestination"))
fun NavBackStackEntry.appDestination(navGraph: NavGraph = NavGraphs.root): TypedDestination<out Any?> {
    // Resolves the entry against the given graph, which defaults to the root graph, then casts the
    // result; a destination that is not a TypedDestination makes the cast throw
    // ClassCastException.
    return destination(navGraph) as TypedDestination<*>
}

@Deprecated(message = "Api will be removed! Use `appDestination()` instead.", replaceWith = ReplaceWith("appDestination"))
fun NavBackStackEntry.navDestination(navGraph: NavGraph = NavGraphs.root): TypedDestination<out Any?> {
    return appDestination(navGraph)
}

fun NavBackStackEntry.appDestination(): TypedDestination<out Any?> {
    return destination() as TypedDestination<*>
}

/**
 * Applies the same cast to every emission of the controller's current-destination flow, so
 * collectors only receive TypedDestination values.
 */
val NavController.appCurrentDestinationFlow: Flow<TypedDestination<out Any?>>
    get() = currentDestinationFlow.map { appDestination ->
        appDestination as TypedDestination<*>
    }

@Composable
fun NavController.appCurrentDestinationAsState(): State<TypedDestination<out Any?>?> {
    // The state is null until the flow first emits, so callers must handle null before the first
    // destination is known.
    return appCurrentDestinationFlow.collectAsState(initial = null)
}

@Deprecated(message = "Api will be removed! Use `startAppDestination` instead.", replaceWith = ReplaceWith("startAppDestination"))
val Route.startDestination: TypedDestination<out Any?>
    get() = startDestination as TypedDestination<*>

val Route.startAppDestination: TypedDestination<out Any?>
    get() = startDestination as TypedDestination<*>
