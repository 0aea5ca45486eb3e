/*
 * Wraps the Compose Destinations lookup helpers so callers get TypedDestination instead of
 * DestinationSpec. Each wrapper calls the library function and casts its result, so a destination
 * outside the typed set throws ClassCastException. The State variant collects the mapped Flow
 * variant.
 */
package com.zentaro.gucciapp.feature_myappointments.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.zentaro.gucciapp.feature_myappointments.ui.screens.destinations.TypedDestination
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Route
import com.ramcosta.composedestinations.utils.currentDestinationFlow
import com.ramcosta.composedestinations.utils.destination
import com.ramcosta.composedestinations.utils.startDestination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Version of [destination] that returns [TypedDestination] instead of [DestinationSpec].
 *
 * If you are sure the NavBackStackEntry does come from this particular NavGraph, consider
 * using the version without [navGraph] parameter.
 *
 * @param navGraph define the provided NavGraph if you want
 */
@Deprecated("Api will be removed! Use `appDestination()` instead.", replaceWith = ReplaceWith("appDestination"))
fun NavBackStackEntry.appDestination(navGraph: NavGraph = NavGraphs.root): TypedDestination<*> {
    // Resolves the entry against the given graph, NavGraphs.root by default, then casts the
    // result.
    return destination(navGraph) as TypedDestination<*>
}

/**
 * Version of [destination] that returns [TypedDestination] instead of [DestinationSpec] and
 * doesn't require giving it a [NavGraph].
 */
fun NavBackStackEntry.appDestination(): TypedDestination<*> {
    // Lets the library find the destination without a graph; the cast throws ClassCastException if
    // it returns a non-typed destination.
    return destination() as TypedDestination<*>
}

/**
 * Version of [currentDestinationFlow] that returns [TypedDestination] instead of [DestinationSpec].
 */
val NavController.appCurrentDestinationFlow: Flow<TypedDestination<*>>
    get() {
        // Each access of this getter builds a new mapped flow.
        val originalFlow = this.currentDestinationFlow
        // A failed cast is thrown inside the flow and reaches whoever collects it.
        return originalFlow.map { it as TypedDestination<*> }
    }

/**
 * Version of [currentDestinationAsState] that returns [TypedDestination] instead of [DestinationSpec].
 */
@Composable
fun NavController.appCurrentDestinationAsState(): androidx.compose.runtime.State<TypedDestination<*>?> {
    // Holds null until the first emission, which is why the State's type is nullable.
    return appCurrentDestinationFlow.collectAsState(null)
}

/**
 * Version of [startDestination] for [TypedDestination] and don't need a [NavGraph].
 */
val Route.startAppDestination: TypedDestination<*>
    get() = startDestination as TypedDestination<*>


@Deprecated("Api will be removed! Use `startAppDestination` instead.", replaceWith = ReplaceWith("startAppDestination"))
val Route.startDestination: TypedDestination<*>
    get() = startDestination as TypedDestination<*>


/**
 * A call with no arguments picks the parameterless appDestination overload, since Kotlin prefers a
 * candidate that needs no default values.
 */
@Deprecated("Api will be removed! Use `appDestination()` instead.", replaceWith = ReplaceWith("appDestination()"))
val NavBackStackEntry.navDestination: TypedDestination<*>
    get() = appDestination()


/**
 * Same lookup and cast as the deprecated appDestination(navGraph), kept under the older name.
 */
@Deprecated("Api will be removed! Use `appDestination()` instead.", replaceWith = ReplaceWith("appDestination"))
fun NavBackStackEntry.navDestination(navGraph: NavGraph = NavGraphs.root): TypedDestination<*> {
    return destination(navGraph) as TypedDestination<*>
}
