/*
 * Holds one in-store order's decoded details, nesting its store address and item models.
 */
package com.zentaro.orders.data.model

import kotlinx.serialization.Serializable

/**
 * Every property is required with no default, so decoding fails if any key is missing; date and
 * amount remain strings.
 */
@Serializable
data class InStorePurchasedOrderDetailDataModel(
    val id: String,
    val purchaseDate: String,
    val storeAddress: InStorePurchasedOrderAddressDataModel,
    val clientAdvisor: String,
    val totalAmount: String,
    val currency: String,
    val items: List<InStorePurchasedOrderDetailItemDataModel>
)
