/*
 * Lets callers reach the genericID property reference through GenericArFaceEntity.Companion, typed
 * as a nullable String.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.reflect.KProperty1

public val GenericArFaceEntity.Companion.genericID: KProperty1<GenericArFaceEntity, String?>
    get() {
        return GenericArFaceEntity::genericID
    }
