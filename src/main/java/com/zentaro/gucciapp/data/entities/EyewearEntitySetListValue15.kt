/*
 * Sets a list property of obj from the captured value by obtaining the list pointer, clearing it,
 * and inserting the new elements at position 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

// Replaces the list stored in the property with the elements of the captured RealmAny list.
internal class EyewearEntitySetListValue15(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Any? {
    override fun invoke(realmValue: RealmAny): Any? {
        val listPointer = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        // Clearing first means a stored [y] set from [x] ends as [x], not [x, y].
        RealmInterop.realm_list_clear(listPointer)
        // The captured value must be a RealmAny holding a list; updatePolicy and cache are passed
        // to insertAll.
        return realmAnyListOperator(obj.mediator, obj.owner, listPointer, false, false)
            .insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
