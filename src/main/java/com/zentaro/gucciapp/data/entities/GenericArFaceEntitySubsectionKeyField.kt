/*
 * Exposes the subsectionKey property of GenericArFaceEntity, a nullable String, through its
 * companion object.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.reflect.KProperty1

public val GenericArFaceEntity.Companion.subsectionKey: KProperty1<GenericArFaceEntity, String?>
    get() {
        return GenericArFaceEntity::subsectionKey
    }
