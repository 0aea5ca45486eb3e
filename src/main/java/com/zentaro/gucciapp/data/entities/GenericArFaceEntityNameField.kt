/*
 * Exposes name through the companion; it is a nullable RealmList rather than a plain String value.
 */
package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KProperty1

public val GenericArFaceEntity.Companion.name: KProperty1<GenericArFaceEntity, RealmList<*>?>
    get() {
        return GenericArFaceEntity::name
    }
