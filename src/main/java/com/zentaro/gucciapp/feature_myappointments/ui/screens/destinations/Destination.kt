package com.zentaro.gucciapp.feature_myappointments.ui.screens.destinations

/**
 * Any destination of this module, whatever its argument type.
 */
typealias Destination = TypedDestination<*>
