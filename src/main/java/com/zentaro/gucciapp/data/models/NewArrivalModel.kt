/*
 * Holds one category with its new-arrival products and a loading flag, starting as loading with no
 * products.
 */
package com.zentaro.gucciapp.data.models

import com.zentaro.newArrivals.model.NewArrivalsProductDataModel

data class NewArrivalModel(
        val category: Category,
        val newArrivalProducts: List<NewArrivalsProductDataModel> = listOf(),
        val isLoading: Boolean = true
)
