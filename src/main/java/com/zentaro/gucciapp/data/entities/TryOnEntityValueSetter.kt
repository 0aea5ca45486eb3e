/*
 * A callback that writes a raw RealmValue into one property of a TryOnEntity object, addressed by
 * its numeric property key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.realm_value_t

private class TryOnEntityValueSetter(
    private val obj: RealmObjectReference<TryOnEntity>,
    private val key: Long,
) : (RealmValue) -> Unit {
    override fun invoke(
        value: RealmValue
    ) {
        setValue(value.value)
    }

    /**
     * Rewraps the raw realm_value_t so that setValueTransportByKey can write it under the property
     * key.
     */
    fun setValue(realmValue: realm_value_t) {
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), RealmValue(realmValue))
    }
}
