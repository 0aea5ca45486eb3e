/*
 * Exposes GenericArFaceEntity's image property, typed as a nullable AssetEntity, from the
 * companion.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.reflect.KProperty1

public val GenericArFaceEntity.Companion.image: KProperty1<GenericArFaceEntity, AssetEntity?>
    get() {
        return GenericArFaceEntity::image
    }
