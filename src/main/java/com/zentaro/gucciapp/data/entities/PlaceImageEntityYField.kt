/*
 * Settable reflective reference to PlaceImageEntity's non-null Double property y.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.reflect.KMutableProperty1

internal val PlaceImageEntityYField: KMutableProperty1<PlaceImageEntity, Double>
    get() = PlaceImageEntity::`y`
