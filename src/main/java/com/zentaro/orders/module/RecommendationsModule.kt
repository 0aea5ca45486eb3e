/*
 * Wires the recommendations chain in Koin: the API client on the authenticating HTTP client feeds
 * the repository, which feeds the use case, all singletons.
 */
package com.zentaro.orders.module

import com.zentaro.core.network.DefaultHttpClient
import com.zentaro.module.DependencyQualifiedNames
import com.zentaro.orders.data.RecommendationsRepositoryImpl
import com.zentaro.orders.data.remote.network.RecommendationApiClient
import com.zentaro.orders.domain.recommendations.GetRecommendationsUsecase
import com.zentaro.orders.domain.recommendations.RecommendationsRepository

import org.koin.dsl.module

val recommendationsModule = module {
    // Declaration order doesn't matter, since Koin resolves the repository lazily on first
    // request.
    single { GetRecommendationsUsecase(get<RecommendationsRepository>()) }

    single<RecommendationsRepository> {
        RecommendationsRepositoryImpl(get<RecommendationApiClient>())
    }

    single {
        RecommendationApiClient(get<DefaultHttpClient>(DependencyQualifiedNames.Network.DEFAULT_AUTHENTICATING_CLIENT))
    }
}
