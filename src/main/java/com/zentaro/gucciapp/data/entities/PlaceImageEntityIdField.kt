/*
 * Exposes PlaceImageEntity's id property as a mutable reflective reference.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.reflect.KMutableProperty1

internal val PlaceImageEntityIdField: KMutableProperty1<PlaceImageEntity, String>
    get() = PlaceImageEntity::`id`
