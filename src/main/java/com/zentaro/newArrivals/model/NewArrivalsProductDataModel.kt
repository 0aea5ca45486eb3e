/*
 * Serializable new-arrivals product record; empty-string defaults let absent keys decode without
 * failing.
 */
package com.zentaro.newArrivals.model

import kotlinx.serialization.Serializable

@Serializable
data class NewArrivalsProductDataModel(
    val imageUrl: String = "",
    val name: String = "",
    val styleCode: String = "",
    val unitPriceFormatted: String = "",
    val url: String = ""
)
