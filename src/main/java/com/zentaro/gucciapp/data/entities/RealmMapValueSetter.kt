/*
 * Replaces one property of a Realm object with a dictionary: a dictionary is set in that property,
 * cleared, and then given every entry of the captured RealmAny's dictionary.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.RealmAny

internal class RealmMapValueSetter(private val obj: RealmObjectReference<*>, private val key: Long, private val value: Any, private val updatePolicy: UpdatePolicy, private val cache: UnmanagedToManagedObjectCache) : (RealmAny) -> Unit {
    override operator fun invoke(realmValue: RealmAny) {
        val pointer = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        RealmInterop.realm_dictionary_clear(pointer)
        // putAll applies updatePolicy and cache to object values; a captured value that is not a
        // RealmAny makes the cast throw.
        realmAnyMapOperator(obj.mediator, obj.owner, pointer, false,false)
            .putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
