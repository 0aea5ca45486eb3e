/*
 * Holds only a host and a path, with no token, country or language.
 */
package com.zentaro.orders.data.remote.network

data class InStorePurchasedOrderParameter(
    val host: String,
    val path: String
)
