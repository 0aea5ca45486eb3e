/*
 * Exposes skus through the companion as a nullable RealmList, separate from the single-String sku
 * property.
 */
package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KProperty1

public val GenericArFaceEntity.Companion.skus: KProperty1<GenericArFaceEntity, RealmList<*>?>
    get() {
        return GenericArFaceEntity::skus
    }
