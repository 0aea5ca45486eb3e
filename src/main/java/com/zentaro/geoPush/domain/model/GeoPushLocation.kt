/*
 * Immutable value for one place with address, coordinates, link and location type.
 */
package com.zentaro.geoPush.domain.model

data class GeoPushLocation(
    val id: String,
    val address: String,
    val city: String,
    val country: String,
    val coordinates: Coordinates,
    val name: String,
    val url: String,
    val type: LocationType,
)
