/*
 * Rebuilds a list property from the value captured at construction rather than from the invoke
 * argument. The cast requires a RealmAny that holds a list. Elements are inserted into the freshly
 * obtained native list, and whatever insertAll yields is returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class ListSetter15(
    private val obj: RealmObjectReference<BaseRealmObject>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Any? {
    override fun invoke(realmValue: RealmAny): Any? {
        val ptr: NativePointer<RealmListT> = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        // Without this clear, the new elements inserted at index 0 would sit in front of any
        // entries already present.
        RealmInterop.realm_list_clear(ptr)
        val operator = realmAnyListOperator(
            obj.mediator,
            obj.owner,
            ptr,
            false,
            false
        )
        return operator.insertAll(0, ((value as RealmAny).asList()), updatePolicy, cache)
    }
}
