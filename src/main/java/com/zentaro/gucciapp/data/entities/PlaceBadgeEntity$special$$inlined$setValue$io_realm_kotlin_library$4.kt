/*
 * Replaces a dictionary-valued property with the entries held in a captured RealmAny. A call
 * fetches the native dictionary for the property, empties it, and adds every input entry under the
 * captured update policy and cache. The RealmAny handed to invoke is unused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.ObjectCache
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the dictionary property with the given key by the entries of [value].
 */
@Suppress(
    "UNCHECKED_CAST",
    "UNUSED_VARIABLE",
    "UNUSED_ANONYMOUS_PARAMETER",
    "LocalVariableName",
    "RedundantVisibilityModifier",
)
public class `PlaceBadgeEntity$special$$inlined$setValue$io_realm_kotlin_library$4`(private val obj: RealmObjectReference<*>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: ObjectCache) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val nativeMap = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))

        // Without this clear, old keys missing from the input would remain. For example, {k: 1}
        // with input {m: 5} ends as {m: 5}.
        RealmInterop.realm_dictionary_clear(nativeMap)

        // A null value, or one that is not a RealmAny, makes this cast throw.
        val input = (value as RealmAny).asDictionary()
        realmAnyMapOperator(
            obj.mediator,
            obj.owner,
            nativeMap,
            false,
            false,
        ).putAll(input, updatePolicy, cache)
    }
}
