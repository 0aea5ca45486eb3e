/*
 * Sealed root that types each destination here by its argument type.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec

public sealed interface TypedDestination<T : Any> : DestinationSpec<T>
