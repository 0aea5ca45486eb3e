/*
 * Writes a RealmValue into one property of a managed AceElementEntity, the property chosen by the
 * key given at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

public class AceElementEntityRealmValueSetter(
    private val obj: RealmObjectReference<AceElementEntity>,
    private val key: Long
) : Function1<RealmValue, Unit> {
    public override fun invoke(realmValue: RealmValue) {
        // The raw key is wrapped as a PropertyKey on each call.
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
    }
}
