/*
 * Serializable address of an in-store purchase, with every part held as a plain string.
 */
package com.zentaro.orders.data.model

import kotlinx.serialization.Serializable

/**
 * Only buildingNumber may be missing when decoded, and it then defaults to null.
 */
@Serializable
data class InStorePurchasedOrderAddressDataModel(
    val displayName: String,
    val addressLine1: String,
    val buildingNumber: String? = null,
    val zipCode: String,
    val city: String,
    val state: String,
    val country: String,
    val phone: String
)
