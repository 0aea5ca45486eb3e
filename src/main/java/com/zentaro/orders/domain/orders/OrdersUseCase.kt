/*
 * Turns each repository result into a plain value for callers. A Right yields its value, and any
 * Left becomes a generic thrown Exception that does not carry the HttpClientError. Each method
 * makes exactly one suspending repository call and keeps no state.
 */
package com.zentaro.orders.domain.orders

import arrow.core.Either
import com.zentaro.orders.data.remote.network.GetOrderParameters
import com.zentaro.orders.data.remote.network.GetOrdersParameters

class OrdersUseCase internal constructor(
    private val ordersRepository: OrdersRepository,
) {
    /**
     * The return type is inferred as OrderResult from the Right branch, because the throwing
     * branch has type Nothing.
     */
    suspend fun getOrders(params: GetOrdersParameters) =
        when (val result = ordersRepository.getOrders(params)) {
            is Either.Right -> result.value
            is Either.Left -> throw Exception()
        }

    suspend fun getOrderDetails(params: GetOrderParameters) =
        when (val result = ordersRepository.getOrderDetails(params)) {
            is Either.Right -> result.value
            is Either.Left -> throw Exception()
        }

    suspend fun getInStorePurchasedOrder(language: String) =
        when (val result = ordersRepository.getInStorePurchasedOrder(language)) {
            is Either.Right -> result.value
            is Either.Left -> throw Exception()
        }


    suspend fun getInStorePurchasedOrderDetails(purchaseId: String, language: String) =
        when (val result = ordersRepository.getInStorePurchasedOrderDetails(purchaseId, language)) {
            is Either.Right -> result.value
            is Either.Left -> throw Exception()
        }

}
