/*
 * Turns an address record from the data layer into a domain value for an in-store purchase. Each
 * field is copied by name, with no conversion or checks. The order detail mapper calls it to build
 * the store address.
 */
package com.zentaro.orders.domain.orders.model

import com.zentaro.orders.data.model.InStorePurchasedOrderAddressDataModel

data class InStorePurchasedOrderAddress(
    val displayName: String,
    val addressLine1: String,
    val buildingNumber: String?,
    val zipCode: String,
    val city: String,
    val state: String,
    val country: String,
    val phone: String
) {
    companion object {
        /**
         * Being internal, only this module can build the domain address from a data model;
         * building number is the one field that may be null.
         */
        internal fun fromDataModel(dataModel: InStorePurchasedOrderAddressDataModel) =
            with(dataModel) {
                InStorePurchasedOrderAddress(
                    displayName = displayName,
                    addressLine1 = addressLine1,
                    buildingNumber = buildingNumber,
                    zipCode = zipCode,
                    city = city,
                    state = state,
                    country = country,
                    phone = phone
                )
            }
    }
}
