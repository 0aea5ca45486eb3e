/*
 * Replaces a property's content with a list built from the constructor's value. The invoke
 * argument is never read. value must be a RealmAny holding a list, or the cast throws, and the
 * insertAll result is returned.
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

internal class ListSetter11(
    private val obj: RealmObjectReference<BaseRealmObject>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Any? {
    override fun invoke(realmValue: RealmAny): Any? {
        val ptr: NativePointer<RealmListT> = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        // Emptying first makes the elements inserted at index 0 the whole list, rather than
        // putting them ahead of older ones.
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
