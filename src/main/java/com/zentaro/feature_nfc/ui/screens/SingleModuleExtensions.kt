/*
 * Extension helpers that return navigation destinations as TypedDestination by casting the
 * library's untyped results, whether from a Route's start destination, a back stack entry or a
 * NavController's current-destination flow. The deprecated members below forward to or repeat
 * these casts. Each cast is checked only at runtime and throws ClassCastException if a destination
 * is not a TypedDestination.
 */
package com.zentaro.feature_nfc.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.zentaro.feature_nfc.ui.screens.destinations.TypedDestination
import com.ramcosta.composedestinations.spec.Route
import com.ramcosta.composedestinations.utils.currentDestinationFlow
import com.ramcosta.composedestinations.utils.destination
import com.ramcosta.composedestinations.utils.startDestination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

val Route.startAppDestination
    get() = startDestination as TypedDestination<*>

fun NavBackStackEntry.appDestination() = destination() as TypedDestination<*>

/**
 * Each emitted destination is cast as it passes through the map, so a wrong type fails in whoever
 * collects the flow.
 */
val NavController.appCurrentDestinationFlow: Flow<TypedDestination<*>>
    get() = currentDestinationFlow.map { it as TypedDestination<*> }

@Composable
fun NavController.appCurrentDestinationAsState(): State<TypedDestination<*>?> {
    // The state holds null until the flow first emits, so callers must handle a null destination
    // on the first composition.
    return appCurrentDestinationFlow.collectAsState(null)
}

@Deprecated(
    message = "Api will be removed! Use `startAppDestination` instead.",
    replaceWith = ReplaceWith("startAppDestination"),
)
val Route.startDestination
    get() = startDestination as TypedDestination<*>

@Deprecated(
    message = "Api will be removed! Use `appDestination()` instead.",
    replaceWith = ReplaceWith("appDestination()"),
)
val NavBackStackEntry.navDestination
    get() = appDestination()

@Deprecated(
    message = "Api will be removed! Use `appDestination()` instead.",
    replaceWith = ReplaceWith("appDestination"),
)
fun NavBackStackEntry.navDestination(
    navGraph: NavGraph = NavGraphs.root
): TypedDestination<*> = destination(navGraph) as TypedDestination<*>

@Deprecated(
    message = "Api will be removed! Use `appDestination()` instead.",
    replaceWith = ReplaceWith("appDestination"),
)
/**
 * A call with no argument resolves to the parameterless appDestination() above, because Kotlin
 * prefers the overload that needs no defaults; this one runs only when a NavGraph is passed.
 */
fun NavBackStackEntry.appDestination(
    navGraph: NavGraph = NavGraphs.root
): TypedDestination<*> = destination(navGraph) as TypedDestination<*>
