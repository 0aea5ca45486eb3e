package com.zentaro.feature_nfc.ui.screens.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec

/**
 * This interface is implemented by all navigation route Destinations
 * and contains their type data.
 *
 * [T] is the type of the arguments.
 */
sealed interface TypedDestination<T> : DestinationSpec<T>
