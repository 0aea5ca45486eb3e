/*
 * Resolves the primary key to the id property, the same reference as PlaceImageEntityIdField.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.reflect.KMutableProperty1

internal val PlaceImageEntityPrimaryKeyField: KMutableProperty1<PlaceImageEntity, String>
    get() =     PlaceImageEntity::`id`
