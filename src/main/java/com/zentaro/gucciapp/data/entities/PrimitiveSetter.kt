/*
 * Writes one native value into a column of a managed BlockElementEntity, identified by a raw
 * property key, and can be passed wherever a function consuming a RealmValue is expected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

@Suppress("NAME_SHADOWING") 
public class PrimitiveSetter(private val obj: RealmObjectReference<BlockElementEntity>, private val key: Long) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        return RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
    }

    
}
