/*
 * Bundles an image URL, message and title keys with one location.
 */
package com.zentaro.geoPush.domain.model

data class JdaModel(
    val imageUrl: String,
    val messageKey: String,
    val titleKey: String,
    val location: GeoPushLocation,
)
