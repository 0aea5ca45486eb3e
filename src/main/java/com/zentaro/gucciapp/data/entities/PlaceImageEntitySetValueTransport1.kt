/*
 * Stores a raw value in one property of a managed object. The suppression lets the file reach
 * Realm's internal helpers. invoke takes a RealmValue, and invoke_28b4FhY wraps its raw
 * realm_value_t again before RealmObjectHelper writes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.realm_value_t

// Writes an already converted value into the property with the given key.
class PlaceImageEntitySetValueTransport1(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey
) : (RealmValue) -> Unit {
    override fun invoke(value: RealmValue): Unit {
        // Unwraps to the raw value so that both entry points share one write path.
        invoke_28b4FhY(value.value)
    }
    fun invoke_28b4FhY(realmValue: realm_value_t): Unit {
        RealmObjectHelper.setValueTransportByKey(obj, key, RealmValue(realmValue))
    }
}
