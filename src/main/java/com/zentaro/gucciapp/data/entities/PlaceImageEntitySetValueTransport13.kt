/*
 * Writes a raw value into one property of a managed object through Realm's internal helpers, which
 * the suppression makes reachable. invoke accepts a RealmValue and passes its raw realm_value_t to
 * invoke_28b4FhY, which wraps it again for the write.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.realm_value_t

// Writes an already converted value into the property with the given key.
class PlaceImageEntitySetValueTransport13(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey
) : (RealmValue) -> Unit {
    override fun invoke(value: RealmValue): Unit {
        // Both entry points end in the same single write.
        invoke_28b4FhY(value.value)
    }
    fun invoke_28b4FhY(realmValue: realm_value_t): Unit {
        RealmObjectHelper.setValueTransportByKey(obj, key, RealmValue(realmValue))
    }
}
