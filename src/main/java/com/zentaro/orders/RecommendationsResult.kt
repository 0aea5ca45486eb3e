/*
 * Wraps a decoded list of order recommendations.
 */
package com.zentaro.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecommendationsResult(
    @SerialName("recommendations") val recommendationsList: List<OrderRecommendation>
)
