package com.zentaro.gucciapp.feature_myappointments.ui.screens.destinations

import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/**
 * A [TypedDestination] without navigation arguments, which can be used directly as a direction.
 */
interface DirectionDestination : TypedDestination<Unit>, DirectionDestinationSpec
