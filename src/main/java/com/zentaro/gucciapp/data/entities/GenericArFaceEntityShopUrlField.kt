/*
 * Exposes shopUrl through the companion; like url it holds a nullable RealmList, not a single
 * String.
 */
package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KProperty1

public val GenericArFaceEntity.Companion.shopUrl: KProperty1<GenericArFaceEntity, RealmList<*>?>
    get() {
        return GenericArFaceEntity::shopUrl
    }
