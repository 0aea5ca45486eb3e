/*
 * Setter callback that writes a RealmValue into one property, chosen by numeric key, of a managed
 * PlaceInfoContentEntity.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * obj and key are fixed at construction, so every call targets the same object and property.
 */
class PlaceInfoContentEntitySetPrimitiveValue(private val obj: RealmObjectReference<PlaceInfoContentEntity>, private val key: Long) : Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
    }
}
