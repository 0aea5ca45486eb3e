/*
 * A function object that writes an already converted RealmValue into one property of a Realm
 * object, picked by the stored property key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Every call overwrites the same property of the same object.
 */
internal class InternalPrimitiveValueSetter(private val obj: RealmObjectReference<*>, private val key: Long) : (RealmValue) -> Unit{
    override operator fun invoke(value: RealmValue) {
        @Suppress("INVISIBLE_MEMBER")
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), value)
    }
}
