/*
 * Exposes GenericArFaceEntity's textColor property, kept as a nullable String, through its
 * companion object.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.reflect.KProperty1

public val GenericArFaceEntity.Companion.textColor: KProperty1<GenericArFaceEntity, String?>
    get() {
        return GenericArFaceEntity::textColor
    }
