/*
 * Stores a RealmValue in the property of a managed AceElementEntity selected by the key captured
 * at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

public class AceElementEntityRealmValueSetterCopy(
    private val obj: RealmObjectReference<AceElementEntity>,
    private val key: Long
) : Function1<RealmValue, Unit> {
    public override fun invoke(realmValue: RealmValue) {
        // The value goes straight to setValueTransportByKey with no conversion or validity check
        // in this class.
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
    }
}
