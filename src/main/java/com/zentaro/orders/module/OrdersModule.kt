/*
 * Registers the orders Koin bindings: a repository on the authenticating HTTP client, and a use
 * case built over it.
 */
package com.zentaro.orders.module

import com.zentaro.core.network.DefaultHttpClient
import com.zentaro.module.DependencyQualifiedNames
import com.zentaro.orders.data.remote.network.InStorePurchasedOrderParameter
import com.zentaro.orders.data.remote.network.OrdersRepositoryImpl
import com.zentaro.orders.domain.orders.OrdersRepository
import com.zentaro.orders.domain.orders.OrdersUseCase

import org.koin.dsl.module

val ordersModule = module {
    // single keeps one repository instance per Koin container.
    single<OrdersRepository> {
        OrdersRepositoryImpl(
            get<DefaultHttpClient>(DependencyQualifiedNames.Network.DEFAULT_AUTHENTICATING_CLIENT),
            get<InStorePurchasedOrderParameter>(),
        )
    }

    // factory builds a new OrdersUseCase per injection, all sharing that repository.
    factory {
        OrdersUseCase(get<OrdersRepository>())
    }
}
