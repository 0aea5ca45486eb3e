/*
 * Rebuilds a list property of obj in three native steps: set the property to a list, clear it,
 * insert the captured elements at index 0; the insert's result is returned.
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
internal class EyewearEntitySetListValue11(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Any? {
    override fun invoke(realmValue: RealmAny): Any? {
        val listPointer = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        // Clearing first makes this a replacement: a stored [a, b] set from [c] ends as [c], not
        // [c, a, b].
        RealmInterop.realm_list_clear(listPointer)
        return realmAnyListOperator(obj.mediator, obj.owner, listPointer, false, false)
            .insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
