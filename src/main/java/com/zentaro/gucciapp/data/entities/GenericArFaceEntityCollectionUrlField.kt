/*
 * Gives GenericArFaceEntity.Companion a collectionUrl property reference whose value is a nullable
 * RealmList of unspecified element type.
 */
package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KProperty1

public val GenericArFaceEntity.Companion.collectionUrl: KProperty1<GenericArFaceEntity, RealmList<*>?>
    get() {
        return GenericArFaceEntity::collectionUrl
    }
