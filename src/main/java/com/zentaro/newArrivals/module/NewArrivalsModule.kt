/*
 * Koin module for new arrivals: a repository built on the authenticating HTTP client and injected
 * parameters is passed into a use case.
 */
package com.zentaro.newArrivals.module

import com.zentaro.core.network.DefaultHttpClient
import com.zentaro.module.DependencyQualifiedNames
import com.zentaro.newArrivals.domain.GetNewArrivalsUseCase
import com.zentaro.newArrivals.domain.NewArrivalsParameters
import com.zentaro.newArrivals.domain.NewArrivalsRepository
import com.zentaro.newArrivals.domain.NewArrivalsRepositoryImpl
import org.koin.core.module.Module
import org.koin.dsl.module

val newArrivalsModule: Module = module {
    single<NewArrivalsRepository> {
        NewArrivalsRepositoryImpl(
            get<DefaultHttpClient>(DependencyQualifiedNames.Network.DEFAULT_AUTHENTICATING_CLIENT),
            get<NewArrivalsParameters>()
        )
    }

    // factory builds a new use case on every lookup, while the repository it receives stays one
    // shared single.
    factory {
        GetNewArrivalsUseCase(get())
    }
}
