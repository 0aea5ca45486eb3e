/*
 * Extension accessors that read Compose Destinations navigation state and cast each result to the
 * app's TypedDestination type. The current-destination flow wraps the library's flow and passes
 * every emission through DestinationCollector. The Compose state variant collects that wrapped
 * flow. The deprecated members remain as aliases that point callers to the newer names.
 */
package com.zentaro.gucciapp.ui.onboarding.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.zentaro.gucciapp.ui.onboarding.screen.destinations.TypedDestination
import com.ramcosta.composedestinations.spec.Route
import com.ramcosta.composedestinations.utils.currentDestinationFlow
import com.ramcosta.composedestinations.utils.destination
import com.ramcosta.composedestinations.utils.startDestination as specStartDestination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Casts the route's start destination, so the start spec must implement TypedDestination or the
 * cast throws ClassCastException.
 */
public val Route.startAppDestination: TypedDestination<*>
  get() = this.specStartDestination as TypedDestination<*>

public fun NavBackStackEntry.appDestination(): TypedDestination<*> =
    this.destination() as TypedDestination<*>

/**
 * Each read builds a new cold flow, and every collect call starts its own collection of
 * currentDestinationFlow, wrapping the caller's collector in DestinationCollector.
 */
public val NavController.appCurrentDestinationFlow: Flow<TypedDestination<*>>
  get() = object : Flow<TypedDestination<*>> {
    override suspend fun collect(collector: FlowCollector<TypedDestination<*>>) {
      this@appCurrentDestinationFlow.currentDestinationFlow.collect(DestinationCollector(collector))
    }
  }

/**
 * The State holds null until the flow emits its first destination, so callers must handle null
 * while collection starts.
 */
@Composable
public fun NavController.appCurrentDestinationAsState(): State<TypedDestination<*>?> =
    this.appCurrentDestinationFlow.collectAsState(null)

@Deprecated("Api will be removed! Use `startAppDestination` instead.",
    ReplaceWith("startAppDestination"))
public val Route.startDestination: TypedDestination<*>
  get() = this.specStartDestination as com.zentaro.gucciapp.ui.onboarding.screen.destinations.TypedDestination<*>

@Deprecated("Api will be removed! Use `appDestination()` instead.", ReplaceWith("appDestination()"))
public val NavBackStackEntry.navDestination: TypedDestination<*>
  get() = appDestination()

@Deprecated("Api will be removed! Use `appDestination()` instead.", ReplaceWith("appDestination"))
public fun NavBackStackEntry.navDestination(navGraph: NavGraph = NavGraphs.root): TypedDestination<*> =
    this.destination(navGraph) as com.zentaro.gucciapp.ui.onboarding.screen.destinations.TypedDestination<*>

/**
 * Resolves the entry against the given graph, which defaults to NavGraphs.root, unlike the
 * parameterless appDestination().
 */
@Deprecated("Api will be removed! Use `appDestination()` instead.", ReplaceWith("appDestination"))
public fun NavBackStackEntry.appDestination(navGraph: NavGraph = NavGraphs.root): TypedDestination<*>
    = this.destination(navGraph) as TypedDestination<*>
