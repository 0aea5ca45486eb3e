/*
 * Declares the recommendations data source that GetRecommendationsUsecase calls and unwraps.
 */
package com.zentaro.orders.domain.recommendations

import arrow.core.Either

import com.zentaro.core.network.HttpClientError
import com.zentaro.orders.RecommendationsResult
import com.zentaro.orders.data.remote.network.GetRecommendationsParameters

interface RecommendationsRepository {
    /**
     * Right holds the result; Left holds the HttpClientError.
     */
    suspend fun getRecommendations(params: GetRecommendationsParameters): Either<HttpClientError, RecommendationsResult>
}
