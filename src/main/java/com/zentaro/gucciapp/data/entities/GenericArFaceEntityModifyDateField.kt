/*
 * Exposes modifyDate through the companion, held as a nullable String rather than a date type.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.reflect.KProperty1

public val GenericArFaceEntity.Companion.modifyDate: KProperty1<GenericArFaceEntity, String?>
    get() {
        return GenericArFaceEntity::modifyDate
    }
