/*
 * Unwraps the repository's Either for a recommendations request, returning the success value and
 * turning any Left into a thrown exception.
 */
package com.zentaro.orders.domain.recommendations

import arrow.core.Either

import com.zentaro.orders.RecommendationsResult
import com.zentaro.orders.data.remote.network.GetRecommendationsParameters

class GetRecommendationsUsecase(
    private val recommendationsRepository: RecommendationsRepository,
) {
    suspend operator fun invoke(params: GetRecommendationsParameters): RecommendationsResult =
        when (val result = recommendationsRepository.getRecommendations(params)) {
            is Either.Right -> result.value
            is Either.Left -> throw Exception()
        }
}
