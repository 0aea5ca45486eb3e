// Realm's setter API is internal to the library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Callable bound to obj and a raw property key, whose invoke writes the given RealmValue, already
 * in transport form, straight into that property.
 */
class `BlockReferenceEntity$special$$inlined$setValue$io_realm_kotlin_library$13`(
    private val obj: RealmObjectReference<*>,
    private val key: Long
): (RealmValue) -> Unit {
    /**
     * No validity check or conversion happens here, so realmValue must already match the
     * property's stored type.
     */
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
    }
}
