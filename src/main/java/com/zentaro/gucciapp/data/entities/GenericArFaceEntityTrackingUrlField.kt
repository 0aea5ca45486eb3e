/*
 * Gives GenericArFaceEntity.Companion a trackingUrl property reference whose value is a nullable
 * RealmList of unspecified element type.
 */
package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KProperty1

public val GenericArFaceEntity.Companion.trackingUrl: KProperty1<GenericArFaceEntity, RealmList<*>?>
    get() {
        return GenericArFaceEntity::trackingUrl
    }
