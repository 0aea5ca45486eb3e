/*
 * Binds a managed object to a property key, then writes each RealmValue it is given into that
 * property through Realm internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.legacy.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class RealmValueSetterC(
    private val obj: RealmObjectReference<*>,
    private val key: Long
) : Function1<RealmValue, Unit> {
    override operator fun invoke(realmValue: RealmValue) {
        // The value must already be a transport value, because this class does no conversion of
        // its own.
        RealmObjectHelper.setValueTransportByKey(this.obj, PropertyKey(this.key), realmValue)
    }
}
