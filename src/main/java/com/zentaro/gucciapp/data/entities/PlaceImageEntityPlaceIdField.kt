/*
 * Mutable reflective reference to PlaceImageEntity's nullable String placeId property.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.reflect.KMutableProperty1

internal val PlaceImageEntityPlaceIdField: KMutableProperty1<PlaceImageEntity, String?>
    get() = PlaceImageEntity::`placeId`
