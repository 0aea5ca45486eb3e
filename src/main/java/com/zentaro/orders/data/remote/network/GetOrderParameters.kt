/*
 * Bundles the five shared OrderAPIParameters values with an id in one immutable data class.
 */
package com.zentaro.orders.data.remote.network

data class GetOrderParameters(
    override val host: String,
    override val basepath: String,
    override val country: String,
    override val accessToken: String,
    override val language: String,
    val id: String
) : OrderAPIParameters
