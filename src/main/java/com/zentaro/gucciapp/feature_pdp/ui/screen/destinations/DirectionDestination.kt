/*
 * Marks destinations that take no navigation arguments, typing their arguments as Unit.
 */
package com.zentaro.gucciapp.feature_pdp.ui.screen.destinations

import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import kotlin.Unit

interface DirectionDestination : TypedDestination<Unit>, DirectionDestinationSpec
