/*
 * Turns a one-argument function call into a write of a Realm transport value on one property of a
 * managed NotificationContentEntity.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Writes a transport value into the property identified by [key] on the managed object [obj].
 */
class NotificationContentEntitySpecialSetter(private val obj: RealmObjectReference<NotificationContentEntity>, private val key: Long) : Function1<RealmValue, Unit> {
    /**
     * Calling the instance as a function hands the value to setValue and returns nothing.
     */
    override operator fun invoke(value: RealmValue) {
        setValue(value)
    }

    private fun setValue(value: RealmValue) {
        // The object and key are fixed at construction, so every call writes the same property of
        // the same object.
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), value)
    }
}
