/*
 * Binds one property key of one object reference into a function value, so each call with a
 * RealmValue is handed to RealmObjectHelper.setValueTransportByKey.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Writes an already converted transport value into the given property of a managed object.
 */
@Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE"
)
class SubContentLocalizedEntitySpecialSetter(
    private val obj: RealmObjectReference<SubContentLocalizedEntity>,
    private val key: PropertyKey,
) : (RealmValue) -> Unit {
    /**
     * Function-style calls go through setValue, so both entry points write the same way.
     */
    override operator fun invoke(value: RealmValue) {
        setValue(value)
    }

    /**
     * The object and key are fixed at construction; only the value changes between calls.
     */
    fun setValue(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(obj, key, realmValue)
    }
}
