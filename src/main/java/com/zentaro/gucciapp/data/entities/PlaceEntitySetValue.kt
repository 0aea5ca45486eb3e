/*
 * Binds a managed object's reference and a property key into a one-argument function, so a caller
 * can pass the write around and supply only the value later. Each invoke forwards to
 * RealmObjectHelper.setValueTransportByKey.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

// Writes an already converted transport value into the property with the given key of a managed object.
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
class PlaceEntitySetValue(private val obj: RealmObjectReference<*>, private val key: Long) :
    Function1<RealmValue, Unit> {
    override operator fun invoke(realmValue: RealmValue) {
        // Writes by the key fixed at construction, not by name, so every call on one instance
        // targets the same property of the same object.
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
    }
}
