/*
 * Rebuilds a list held by a RealmAny property of a managed SubContentLocalizedEntity from the
 * captured value. It fetches a native list handle at the property key, clears it, and inserts
 * every element of value from index 0 through a RealmAny list operator. That operator honours
 * updatePolicy and cache for object elements. The value field must be a RealmAny holding a list.
 * The invoke argument is not where the contents come from.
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

class `SubContentLocalizedEntity$special$$inlined$setValue$io_realm_kotlin_library$19`(
    private val obj: RealmObjectReference<SubContentLocalizedEntity>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache,
) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        // Native handle to the list stored at this property key; the clear and the insert below
        // both work on it.
        val dbList: NativePointer<RealmListT> = RealmInterop.realm_set_list(
            obj.objectPointer,
            PropertyKey(key)
        )
        // Emptying the list first means a shorter new list never leaves trailing elements from an
        // old, longer one.
        RealmInterop.realm_list_clear(dbList)
        // Starting at index 0 in an empty list preserves source order. A null value, or one that
        // is not a RealmAny, makes the cast throw.
        return realmAnyListOperator(obj.mediator, obj.owner, dbList, false, false).insertAll(
            0,
            (value as RealmAny).asList(),
            updatePolicy,
            cache
        )
    }
}
