package com.zentaro.gucciapp.feature_search.ui.destinations

import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/**
 * This type represents a destination spec that has no arguments.
 *
 * Its destination `route` is just its base route, and its navigation arguments are [Unit].
 */
public interface DirectionDestination : TypedDestination<Unit>, DirectionDestinationSpec
