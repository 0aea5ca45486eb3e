/*
 * Replaces a list held by a RealmAny property of a managed SubContentLocalizedEntity. It gets a
 * native list handle at the property key and empties it. It then inserts every element of the
 * captured value, starting at index 0, through a RealmAny list operator that applies updatePolicy
 * and cache to object elements. The new contents always come from the value field, which must be a
 * RealmAny holding a list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.types.RealmAny

class `SubContentLocalizedEntity$special$$inlined$setValue$io_realm_kotlin_library$15`(
    private val obj: RealmObjectReference<SubContentLocalizedEntity>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache,
) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        // Returns a native handle to the list stored at this property key, which the clear and
        // insert below both act on.
        val dbList: NativePointer<RealmListT> = RealmInterop.realm_set_list(
            obj.objectPointer,
            PropertyKey(key)
        )
        // Clearing first turns the write into a full replacement, so old elements are never mixed
        // with the new ones.
        RealmInterop.realm_list_clear(dbList)
        // Inserting at 0 into an empty list keeps the source order, for example [a, b] stays [a,
        // b]. A null value, or one that is not a RealmAny, makes the cast throw.
        return realmAnyListOperator(obj.mediator, obj.owner, dbList, false, false).insertAll(
            0,
            (value as RealmAny).asList(),
            updatePolicy,
            cache
        )
    }
}
