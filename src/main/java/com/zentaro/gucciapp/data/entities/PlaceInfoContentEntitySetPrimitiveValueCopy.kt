/*
 * Writes a RealmValue into the property of a managed PlaceInfoContentEntity that the stored key
 * selects; its body matches PlaceInfoContentEntitySetPrimitiveValue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class PlaceInfoContentEntitySetPrimitiveValueCopy(private val obj: RealmObjectReference<PlaceInfoContentEntity>, private val key: Long) : Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        // Each call overwrites the property with the value passed in.
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
    }
}
