/*
 * Rebuilds a dictionary property of obj: it gets the property's dictionary pointer, empties it,
 * then copies in the captured entries with putAll, returning nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

// Replaces the dictionary stored in the property with the entries of the captured RealmAny dictionary.
internal class EyewearEntitySetMapValue12(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val dictionaryPointer = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        // Emptying first drops keys absent from the new value: stored {a: 1} set from {b: 2} ends
        // as {b: 2}, not {a: 1, b: 2}.
        RealmInterop.realm_dictionary_clear(dictionaryPointer)
        // updatePolicy and cache are handed to putAll unchanged.
        realmAnyMapOperator(obj.mediator, obj.owner, dictionaryPointer, false, false)
            .putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
