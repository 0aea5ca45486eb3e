package com.zentaro.gucciapp.feature_myorders.ui.screens.destinations

/**
 * Any destination of this module, whatever its navigation arguments.
 */
public typealias Destination = TypedDestination<*>
