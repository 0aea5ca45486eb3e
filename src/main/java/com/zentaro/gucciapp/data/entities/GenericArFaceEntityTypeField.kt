/*
 * Exposes GenericArFaceEntity's type property, a nullable String, from the companion object.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.reflect.KProperty1

public val GenericArFaceEntity.Companion.type: KProperty1<GenericArFaceEntity, String?>
    get() {
        return GenericArFaceEntity::type
    }
