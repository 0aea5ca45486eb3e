/*
 * A callable that stores a ready-made RealmValue into a single property of a Realm object, looked
 * up by the key it was built with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Repeated calls keep writing to that one property.
 */
internal class PrimitiveValueSetter2(private val obj: RealmObjectReference<*>, private val key: Long) : (RealmValue) -> Unit{
    override operator fun invoke(value: RealmValue) {
        @Suppress("INVISIBLE_MEMBER")
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), value)
    }
}
