/*
 * Replaces a dictionary held by a RealmAny property of a managed SubContentLocalizedEntity. It
 * gets a native dictionary handle at the property key, clears it, and then puts every entry of the
 * captured value through a RealmAny map operator. That operator applies updatePolicy and cache to
 * object values. The entries always come from the value field, which must be a RealmAny holding a
 * dictionary.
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

class `SubContentLocalizedEntity$special$$inlined$setValue$io_realm_kotlin_library$16`(
    private val obj: RealmObjectReference<SubContentLocalizedEntity>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache,
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // Returns a native handle to the dictionary stored at this property key, which both
        // following calls use.
        val dbDictionary: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(
            obj.objectPointer,
            PropertyKey(key)
        )
        // Emptying it first means keys absent from the new dictionary do not survive from the old
        // one.
        RealmInterop.realm_dictionary_clear(dbDictionary)
        // Each entry is put by key into an empty map, so the result holds exactly the source
        // entries. A null value, or one that is not a RealmAny, makes the cast throw.
        realmAnyMapOperator(obj.mediator, obj.owner, dbDictionary, false, false).putAll(
            (value as RealmAny).asDictionary(),
            updatePolicy,
            cache
        )
    }
}
