// Realm's setter API is internal to the library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Function object that stores an already converted RealmValue into one property of obj, the
 * property being picked by the raw key given at construction.
 */
class `BlockReferenceEntity$special$$inlined$setValue$io_realm_kotlin_library$1`(
    private val obj: RealmObjectReference<*>,
    private val key: Long
): (RealmValue) -> Unit {
    /**
     * The whole write is handed to RealmObjectHelper, and nothing is checked or converted here.
     */
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
    }
}
