/*
 * Packages one property write as a callable: each call passes the given RealmValue unchanged to
 * RealmObjectHelper.setValueTransportByKey for the stored object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * key is wrapped in a new PropertyKey on every call, so it must be the raw key of the target
 * property.
 */
class PlaceInfoEntitySetValue1(private val obj: RealmObjectReference<*>, private val key: Long) : Function1<RealmValue,Unit> {
    override operator fun invoke(it: RealmValue) =
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), it)
}
