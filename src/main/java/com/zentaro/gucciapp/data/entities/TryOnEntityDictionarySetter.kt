/*
 * A callback that overwrites a TryOnEntity dictionary property through Realm interop. It gets a
 * native dictionary handle for the key, clears it, then bulk-inserts the new entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.types.RealmObject

// Replaces the dictionary stored under the property key with the entries of the given RealmAny dictionary.
private class TryOnEntityDictionarySetter(
    private val obj: RealmObjectReference<TryOnEntity>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, RealmObjectReference<out RealmObject>>,
) : (RealmAny) -> Unit {
    override fun invoke(
        value: RealmAny
    ) {
        val dict_ptr = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        // Clearing first makes the write a full replacement, so keys missing from the new map do
        // not survive.
        RealmInterop.realm_dictionary_clear(dict_ptr)
        // Entries come from the value held by the instance, cast to RealmAny and read as a
        // dictionary, and updatePolicy and cache are passed through to putAll.
        realmAnyMapOperator(
            obj.mediator,
            obj.owner,
            dict_ptr,
            false,
            false,
        ).putAll(
            (this.value as RealmAny).asDictionary() as Map<String, RealmAny?>,
            updatePolicy,
            cache,
        )
    }
}
