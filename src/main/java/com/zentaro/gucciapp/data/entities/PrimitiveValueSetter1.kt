/*
 * Writes an already converted RealmValue into one property of a managed object, chosen by its
 * numeric key; the file-level Suppress lets it call the Realm library's internal helpers directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.types.BaseRealmObject

internal class PrimitiveValueSetter1(
    private val obj: RealmObjectReference<BaseRealmObject>,
    private val key: Long
) : (RealmValue) -> Unit {
    override fun invoke(value: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), value)
    }
}
