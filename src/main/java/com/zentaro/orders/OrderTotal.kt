/*
 * Serializable order amount with its currency and optional taxes.
 */
package com.zentaro.orders

import kotlinx.serialization.Serializable

@Serializable
data class OrderTotal(
    val total: Double,
    val taxes: Double? = null,
    val currency: String
)
