/*
 * Settable reflective reference to PlaceImageEntity's non-null Int width property.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.reflect.KMutableProperty1

internal val PlaceImageEntityWidthField: KMutableProperty1<PlaceImageEntity, Int>
    get() = PlaceImageEntity::`width`
