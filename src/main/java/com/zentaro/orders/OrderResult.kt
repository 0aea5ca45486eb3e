/*
 * Holds one page of decoded orders with its paging counts; the JSON key data fills orderList.
 */
package com.zentaro.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderResult(
    val page: Int,
    val size: Int,
    val total: Int,
    val hasNext: Boolean,
    @SerialName("data") val orderList: List<Order>
)
