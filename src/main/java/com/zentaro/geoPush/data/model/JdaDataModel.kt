/*
 * Describes the serializable shape of a push payload: an image URL, message and title keys, and
 * one location with its address and coordinates.
 */
package com.zentaro.geoPush.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * message_key and title_key map to camelCase properties, and no field has a default or is
 * nullable, so decoding fails when any key is missing.
 */
@Serializable
data class JdaDataModel(
    val imageUrl: String,
    @SerialName("message_key")
    val messageKey: String,
    val location: LocationDataModel,
    @SerialName("title_key")
    val titleKey: String,
) {
    @Serializable
    data class LocationDataModel(
        val address: String,
        val city: String,
        val country: String,
        val id: Int,
        val coordinates: CoordinatesDataModel,
        val name: String,
        val url: String,
        val type: String,
    ) {
        @Serializable
        data class CoordinatesDataModel(
            val latitude: Double,
            val longitude: Double,
        )
    }
}
