/*
 * Exposes index through the companion as a non-nullable Int, so reads always yield a number.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.reflect.KProperty1

public val GenericArFaceEntity.Companion.index: KProperty1<GenericArFaceEntity, Int>
    get() {
        return GenericArFaceEntity::index
    }
