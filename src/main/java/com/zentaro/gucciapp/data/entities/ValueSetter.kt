/*
 * A function object that stores a RealmValue into the column named by key on the referenced
 * BlockElementEntity, handing the write entirely to RealmObjectHelper.setValueTransportByKey.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

@Suppress("NAME_SHADOWING") 
public class ValueSetter(private val obj: RealmObjectReference<BlockElementEntity>, private val key: Long) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        return RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
    }

    
}
