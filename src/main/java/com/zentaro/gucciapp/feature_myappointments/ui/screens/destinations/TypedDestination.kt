package com.zentaro.gucciapp.feature_myappointments.ui.screens.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec

/**
 * Destination whose navigation arguments are of type [T].
 */
interface TypedDestination<T> : DestinationSpec<T>
