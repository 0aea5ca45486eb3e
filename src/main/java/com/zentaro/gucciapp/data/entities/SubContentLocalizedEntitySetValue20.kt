/*
 * Swaps in new dictionary contents for a RealmAny property of a managed SubContentLocalizedEntity.
 * It fetches a native dictionary handle at the property key and clears it. It then puts every
 * entry of the captured value through a RealmAny map operator that applies updatePolicy and cache
 * to object values. The value field must be a RealmAny holding a dictionary.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.types.RealmAny

class `SubContentLocalizedEntity$special$$inlined$setValue$io_realm_kotlin_library$20`(
    private val obj: RealmObjectReference<SubContentLocalizedEntity>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache,
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // Native handle to the dictionary stored at this property key; both following calls use
        // it.
        val dbDictionary: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(
            obj.objectPointer,
            PropertyKey(key)
        )
        // Clearing first means a key that exists only in the old dictionary is dropped, not kept.
        RealmInterop.realm_dictionary_clear(dbDictionary)
        // Entries go into an empty map, so the result matches the source exactly. A null value, or
        // one that is not a RealmAny, makes the cast throw.
        realmAnyMapOperator(obj.mediator, obj.owner, dbDictionary, false, false).putAll(
            (value as RealmAny).asDictionary(),
            updatePolicy,
            cache
        )
    }
}
