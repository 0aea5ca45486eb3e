/*
 * A standalone value holder that has no basepath and does not implement OrderAPIParameters.
 */
package com.zentaro.orders.data.remote.network

data class GetRecommendationsParameters(
    val host: String,
    val country: String,
    val accessToken: String,
    val language: String,
    val styleCode: String
)
