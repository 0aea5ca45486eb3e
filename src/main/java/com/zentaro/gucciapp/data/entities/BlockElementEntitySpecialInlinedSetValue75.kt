// Realm's internal API is used here the same way the Realm compiler plugin uses it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

/**
 * Inlined setter storing the list held by a RealmAny value.
 */
internal class BlockElementEntitySpecialInlinedSetValue75(
    private val obj: RealmObjectReference<BlockElementEntity>,
    private val key: PropertyKey,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Any {
    /**
     * Replaces everything stored in this RealmAny property with the elements of the list held by
     * value, and returns what insertAll reports.
     */
    override fun invoke(realmValue: RealmAny): Any {
        // Makes the property a list collection on the object and returns a native handle to it.
        val pointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(obj.objectPointer, key)
        // The list is cleared first, so inserting at index 0 leaves exactly the new elements and
        // no stale ones.
        RealmInterop.realm_list_clear(pointer)
        val operator = realmAnyListOperator(obj.mediator, obj.owner, pointer, false, false)
        // The cast throws if value is not a RealmAny, and its list supplies the elements.
        val list = (value as RealmAny).asList()
        // Inserts every element in order from the start; updatePolicy and cache control how any
        // objects among them are imported.
        return operator.insertAll(0, list, updatePolicy, cache)
    }
}
