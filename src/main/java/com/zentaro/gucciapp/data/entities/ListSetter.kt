/*
 * Overwrites a list property of a managed BlockElementEntity with the elements of a RealmAny list
 * taken from the constructor's value; the invoke argument is not read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

@Suppress("NAME_SHADOWING") 
public class ListSetter(private val obj: RealmObjectReference<BlockElementEntity>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        
        val valueListPtr = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        // The list is emptied first, so inserting at index 0 yields exactly the new elements in
        // their order.
        RealmInterop.realm_list_clear(valueListPtr)
        val insertionOperator = realmAnyListOperator(
            obj.mediator, obj.owner, valueListPtr, false, false
        )
        // Returns whatever insertAll reports; a null or non-RealmAny value fails the cast.
        return insertionOperator.insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
