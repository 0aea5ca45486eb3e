/*
 * Holds the five shared OrderAPIParameters values plus size, page and a fulfillment flag; being a
 * data class, it gets value equality and copy().
 */
package com.zentaro.orders.data.remote.network

data class GetOrdersParameters(
    override val host: String,
    override val basepath: String,
    override val country: String,
    override val accessToken: String,
    override val language: String,
    val size: Int,
    val page: Int,
    val fulfillment: Boolean
) : OrderAPIParameters
