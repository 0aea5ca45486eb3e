package com.zentaro.gucciapp.feature_search.ui.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec

/**
 * This is the type of the destination specs of this module.
 *
 * [T] will be the argument type for the destination.
 */
public interface TypedDestination<T> : DestinationSpec<T>
