/*
 * Exposes GenericArFaceEntity's makeup property, a reference to a nullable MakeupEntity, from the
 * companion.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.reflect.KProperty1

public val GenericArFaceEntity.Companion.makeup: KProperty1<GenericArFaceEntity, MakeupEntity?>
    get() {
        return GenericArFaceEntity::makeup
    }
