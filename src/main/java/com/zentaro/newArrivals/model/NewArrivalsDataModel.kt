/*
 * Holds one page of new-arrival products and its paging counts for kotlinx.serialization decoding.
 */
package com.zentaro.newArrivals.model

import kotlinx.serialization.Serializable

/**
 * Page counts have no defaults, so decoding fails if any is missing; absent text and product
 * fields become empty.
 */
@Serializable
data class NewArrivalsDataModel(
    val category: String = "",
    val country: String = "",
    val language: String = "",
    val products: List<NewArrivalsProductDataModel> = emptyList(),
    val page: Int,
    val totalPages: Int,
    val totalResults: Int
)
