/*
 * Writes a prepared RealmValue into one property of a managed object, chosen by key, using Realm
 * internals that the suppression makes reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.legacy.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class RealmValueSetterA(
    private val obj: RealmObjectReference<*>,
    private val key: Long
) : Function1<RealmValue, Unit> {
    override operator fun invoke(realmValue: RealmValue) {
        // No conversion happens here: the stored Long key is only wrapped in a PropertyKey before
        // the write.
        RealmObjectHelper.setValueTransportByKey(this.obj, PropertyKey(this.key), realmValue)
    }
}
