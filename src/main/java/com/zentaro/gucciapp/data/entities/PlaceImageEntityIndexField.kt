/*
 * Mutable reflective reference to PlaceImageEntity's nullable Int index property.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.reflect.KMutableProperty1

internal val PlaceImageEntityIndexField: KMutableProperty1<PlaceImageEntity, Int?>
    get() = PlaceImageEntity::`index`
