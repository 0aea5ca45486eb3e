/*
 * Settable reflective reference to PlaceImageEntity's non-null Int height property.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.reflect.KMutableProperty1

internal val PlaceImageEntityHeightField: KMutableProperty1<PlaceImageEntity, Int>
    get() = PlaceImageEntity::`height`
