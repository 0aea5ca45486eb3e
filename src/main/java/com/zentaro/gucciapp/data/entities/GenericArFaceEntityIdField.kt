/*
 * Exposes GenericArFaceEntity's id property as a reference reachable from its companion object.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.reflect.KProperty1

public val GenericArFaceEntity.Companion.id: KProperty1<GenericArFaceEntity, String?>
    get() {
        return GenericArFaceEntity::id
    }
