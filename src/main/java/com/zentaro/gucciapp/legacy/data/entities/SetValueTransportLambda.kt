/*
 * Binds an object reference and a raw property key so that a RealmValue can be handed over as a
 * plain function and written into that property.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.legacy.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

// Writes an already converted value transport straight into the property.
class SetValueTransportLambda(
    private val reference: RealmObjectReference<*>,
    private val key: Long
): (RealmValue) -> Unit {
    override fun invoke(value: RealmValue) {
        setTransport(value)
    }

    fun setTransport(realmValue: RealmValue) {
        // invoke only forwards here, so both entry points perform the same write, and the raw key
        // is wrapped in a PropertyKey on each call.
        RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), realmValue)
    }
}
