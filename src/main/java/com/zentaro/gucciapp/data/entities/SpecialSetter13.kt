// Uses Realm's library-internal object helpers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Binds a managed object's reference to a property key, so that invoking it later writes a raw
 * RealmValue to that property.
 */
class SpecialSetter13(
    private val realmObjectReference: RealmObjectReference<*>,
    private val key: Long
) : Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        // The value is written as given, and this class performs no type conversion or validity
        // check.
        RealmObjectHelper.setValueTransportByKey(realmObjectReference, PropertyKey(key), realmValue)
    }
}
