/*
 * Marks destinations that take no arguments by typing their NavArgs as Unit.
 */
package com.zentaro.feature_nfc.ui.screens.destinations

import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

interface DirectionDestination : TypedDestination<Unit>, DirectionDestinationSpec
