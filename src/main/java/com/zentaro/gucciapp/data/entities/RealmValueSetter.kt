// Uses Realm's internal accessor API, as the generated accessors do
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.types.BaseRealmObject

/**
 * Writes an already-converted RealmValue into one property of one Realm object, both fixed at
 * construction by objRef and key.
 */
class RealmValueSetter(
    private val objRef: RealmObjectReference<out BaseRealmObject>,
    private val key: io.realm.kotlin.internal.interop.PropertyKey
) : Function1<RealmValue, Unit> {
    /**
     * The value goes straight to RealmObjectHelper, with no conversion or validity check done
     * here.
     */
    public override fun invoke(realmValue: RealmValue): Unit =
        RealmObjectHelper.setValueTransportByKey(objRef, key, realmValue)
}
