package com.zentaro.gucciapp.feature_myorders.ui.screens.destinations

import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/**
 * A destination that takes no navigation arguments.
 */
public interface DirectionDestination : TypedDestination<Unit>, DirectionDestinationSpec
