/*
 * Adapts the library's nullable DestinationSpec flow to a collector that expects TypedDestination
 * values, as appCurrentDestinationFlow needs.
 */
package com.zentaro.gucciapp.ui.onboarding.screen

import com.zentaro.gucciapp.ui.onboarding.screen.destinations.TypedDestination
import com.ramcosta.composedestinations.spec.DestinationSpec
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each emitted destination on as a [TypedDestination].
 */
internal class DestinationCollector(private val collector: FlowCollector<TypedDestination<*>>) : FlowCollector<DestinationSpec<*>?> {
  override suspend fun emit(value: DestinationSpec<*>?) {
    // The cast throws unless each spec implements TypedDestination.
    collector.emit(value as TypedDestination<*>)
  }
}
