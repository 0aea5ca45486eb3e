/*
 * Stores a value transport that the caller has already built straight into one property of a
 * managed HomeContentEntity, with no conversion, copying or collection handling of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

// Writes an already converted value transport to the property.
internal class HomeContentEntitySetValue45(
    private val obj: RealmObjectReference<HomeContentEntity>,
    private val key: Long,
) : Function1<RealmValue, Unit> {
    override fun invoke(value: RealmValue) =
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), value)
}
