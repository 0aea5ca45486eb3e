/*
 * Shared supertype that ties this module's destinations to DestinationSpec with their argument
 * type.
 */
package com.zentaro.gucciapp.feature_pdp.ui.screen.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec

interface TypedDestination<T> : DestinationSpec<T>
