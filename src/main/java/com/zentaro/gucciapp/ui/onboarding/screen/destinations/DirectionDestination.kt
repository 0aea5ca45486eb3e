/*
 * Marks destinations that take no navigation arguments, typed with Unit.
 */
package com.zentaro.gucciapp.ui.onboarding.screen.destinations

import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

public interface DirectionDestination : TypedDestination<Unit>, DirectionDestinationSpec
