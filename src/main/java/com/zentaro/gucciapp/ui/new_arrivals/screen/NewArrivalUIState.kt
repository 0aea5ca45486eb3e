/*
 * Immutable screen snapshot. The defaults mean the first category is selected and the list is
 * empty.
 */
package com.zentaro.gucciapp.ui.new_arrivals.screen

import com.zentaro.gucciapp.data.models.NewArrivalModel

data class NewArrivalUIState(
    val selectedCategoryIndex: Int = 0,
    val newArrivalsModels: List<NewArrivalModel> = listOf(),
    val areAllProductsDownloaded: Boolean = false
)
