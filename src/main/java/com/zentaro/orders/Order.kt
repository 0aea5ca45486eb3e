/*
 * Serializable order record with id, optional customer, creation time, total and items.
 */
package com.zentaro.orders

import kotlinx.serialization.Serializable

/**
 * A missing customerId deserializes to null through its default.
 */
@Serializable
data class Order(
        val id: String,
        val customerId: String? = null,
        val creationTime: String,
        val total: OrderTotal,
        val items: List<OrderItem>
)
