/*
 * Overwrites a list property of a managed AceElementEntity, chosen by key, with the elements of
 * the RealmAny list captured at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class AceElementEntityListSetterCopy(
    private val obj: RealmObjectReference<AceElementEntity>,
    private val key: Long,
    private val `value`: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Any?> {
    public override fun invoke(realmValue: RealmAny): Any? {
        // realm_set_list hands back a native handle to the property's list, which the clear and
        // the operator below both use.
        val nativePtr = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        RealmInterop.realm_list_clear(nativePtr)
        val list = realmAnyListOperator(obj.mediator, obj.owner, nativePtr, false, false)
        // Inserting at index 0 into the emptied list keeps the new elements in their given order.
        return list.insertAll(0, (`value` as RealmAny).asList(), updatePolicy, cache)
    }
}
