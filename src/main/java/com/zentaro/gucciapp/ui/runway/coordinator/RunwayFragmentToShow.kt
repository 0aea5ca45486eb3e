/*
 * Pairs the chosen fragment type with its phase; equality lets distinctUntilChanged skip repeats.
 */
package com.zentaro.gucciapp.ui.runway.coordinator

import com.zentaro.gucciapp.legacy.data.models.FashionSectionPhaseModel

data class RunwayFragmentToShow(
    val type: RunwayFragmentToShowType,
    val phase: FashionSectionPhaseModel.Phase,
)
