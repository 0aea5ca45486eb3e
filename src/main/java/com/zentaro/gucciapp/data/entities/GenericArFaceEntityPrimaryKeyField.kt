/*
 * Names id as GenericArFaceEntity's PRIMARY_KEY, returning the same reference as the id extension.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.reflect.KProperty1

public val GenericArFaceEntity.Companion.PRIMARY_KEY: KProperty1<GenericArFaceEntity, String?>
    get() {
        return GenericArFaceEntity::id
    }
