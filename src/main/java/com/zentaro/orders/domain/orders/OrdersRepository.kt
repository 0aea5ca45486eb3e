/*
 * Declares the data-access contract for online orders, a single order's details, in-store
 * purchases and one in-store purchase's details. Every call suspends and returns an Either, with
 * an HttpClientError on the left or the fetched value on the right.
 */
package com.zentaro.orders.domain.orders

import arrow.core.Either
import com.zentaro.core.network.HttpClientError
import com.zentaro.orders.Order
import com.zentaro.orders.OrderResult
import com.zentaro.orders.data.remote.network.GetOrderParameters
import com.zentaro.orders.data.remote.network.GetOrdersParameters
import com.zentaro.orders.domain.orders.model.InStorePurchasedOrder
import com.zentaro.orders.domain.orders.model.InStorePurchasedOrderDetail

internal interface OrdersRepository {
    suspend fun getOrders(
        params: GetOrdersParameters,
    ): Either<HttpClientError, OrderResult>

    suspend fun getOrderDetails(
        params: GetOrderParameters,
    ): Either<HttpClientError, Order>

    suspend fun getInStorePurchasedOrder(
        language: String,
    ): Either<HttpClientError, List<InStorePurchasedOrder>>

    /**
     * Looks up one in-store purchase by its purchaseId, with the language passed alongside it.
     */
    suspend fun getInStorePurchasedOrderDetails(
        purchaseId: String,
        language: String,
    ): Either<HttpClientError, InStorePurchasedOrderDetail>
}
