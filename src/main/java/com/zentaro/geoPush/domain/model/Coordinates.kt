/*
 * A point given by latitude and longitude in degrees.
 */
package com.zentaro.geoPush.domain.model

data class Coordinates(
    val latitude: Double,
    val longitude: Double,
)
