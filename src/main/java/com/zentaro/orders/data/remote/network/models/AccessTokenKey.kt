/*
 * Shared string keys that name the access token and the refresh token.
 */
package com.zentaro.orders.data.remote.network.models

val accessTokenKey = "ACCESS_TOKEN"
val refreshTokenKey = "REFRESH_TOKEN"
