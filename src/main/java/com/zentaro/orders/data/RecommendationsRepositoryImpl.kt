/*
 * Implements the domain recommendations repository on top of the remote API client, so the domain
 * layer gets recommendations without depending on the network types.
 */
package com.zentaro.orders.data

import arrow.core.Either
import com.zentaro.core.network.HttpClientError
import com.zentaro.orders.RecommendationsResult
import com.zentaro.orders.data.remote.network.GetRecommendationsParameters
import com.zentaro.orders.data.remote.network.RecommendationApiClient
import com.zentaro.orders.domain.recommendations.RecommendationsRepository

internal class RecommendationsRepositoryImpl(
    private val apiClient: RecommendationApiClient
) : RecommendationsRepository {

    override suspend fun getRecommendations(params: GetRecommendationsParameters): Either<HttpClientError, RecommendationsResult> {
        // There is no mapping or retry: HTTP failures come back unchanged as the Left value.
        return apiClient.getRecommendations(params)
    }
}
