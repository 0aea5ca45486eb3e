/*
 * Replaces one property of a Realm object with a list: a list is created in that property,
 * cleared, and then filled from index 0 with every element of the captured RealmAny's list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.RealmAny

internal class RealmListValueSetter(private val obj: RealmObjectReference<*>, private val key: Long, private val value: Any, private val updatePolicy: UpdatePolicy, private val cache: UnmanagedToManagedObjectCache) : (RealmAny) -> Any {
    override operator fun invoke(realmValue: RealmAny): Any {
        val pointer = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        RealmInterop.realm_list_clear(pointer)
        // insertAll applies updatePolicy and cache to objects in the list; a captured value that
        // is not a RealmAny fails the cast.
        return realmAnyListOperator(obj.mediator, obj.owner, pointer, false,false)
            .insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
