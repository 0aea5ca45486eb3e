// Realm's internal setter helpers are only reachable with these suppressions.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Function object that writes a ready-made RealmValue into the property of obj whose column key is
 * key. The raw Long is wrapped in a PropertyKey on each call.
 */
internal class SpecialSetValueTransport(private val obj: RealmObjectReference<*>, private val key: Long) :
    (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        // The value passes through unchanged; no conversion or validation happens here.
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
    }
}
