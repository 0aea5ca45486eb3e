/*
 * Exposes GenericArFaceEntity's sku property, a single nullable String, from the companion.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.reflect.KProperty1

public val GenericArFaceEntity.Companion.sku: KProperty1<GenericArFaceEntity, String?>
    get() {
        return GenericArFaceEntity::sku
    }
