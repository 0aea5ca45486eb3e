/*
 * Settable reflective reference to PlaceImageEntity's non-null Double property x.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.reflect.KMutableProperty1

internal val PlaceImageEntityXField: KMutableProperty1<PlaceImageEntity, Double>
    get() = PlaceImageEntity::`x`
