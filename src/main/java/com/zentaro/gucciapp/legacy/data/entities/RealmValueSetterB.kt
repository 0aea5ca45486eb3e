/*
 * Sets one property of a managed object, chosen by its Long key, to a RealmValue that is already
 * in native transport form.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.legacy.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class RealmValueSetterB(
    private val obj: RealmObjectReference<*>,
    private val key: Long
) : Function1<RealmValue, Unit> {
    override operator fun invoke(realmValue: RealmValue) {
        // Realm's internal helper performs the write; this class only binds the target object and
        // the key.
        RealmObjectHelper.setValueTransportByKey(this.obj, PropertyKey(this.key), realmValue)
    }
}
