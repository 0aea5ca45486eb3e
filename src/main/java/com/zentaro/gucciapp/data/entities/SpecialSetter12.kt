// Uses Realm's library-internal object helpers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.RealmAny

/**
 * Replaces a dictionary property with the entries of the value captured at construction. That
 * value must be a RealmAny holding a dictionary, or the cast fails.
 */
class SpecialSetter12(
    private val realmObjectReference: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        val pointer = RealmInterop.realm_set_dictionary(realmObjectReference.objectPointer, PropertyKey(key))
        // Clearing first removes keys that are absent from the new map, so an existing {x, y} with
        // value {y, z} ends as {y, z}, and y takes its new value.
        RealmInterop.realm_dictionary_clear(pointer)
        realmAnyMapOperator(realmObjectReference.mediator, realmObjectReference.owner, pointer, false, false)
            .putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
