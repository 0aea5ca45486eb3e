/*
 * Overwrites one dictionary-valued property with the entries of a captured RealmAny. Each call
 * obtains the property's native dictionary, clears it, and puts all input entries using the
 * captured update policy and cache. The RealmAny argument of invoke is ignored, and nothing is
 * returned.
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
public class `PlaceBadgeEntity$special$$inlined$setValue$io_realm_kotlin_library$20`(private val obj: RealmObjectReference<*>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: ObjectCache) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val nativeMap = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))

        // Clearing first drops keys absent from the input. For example, {x: 1} replaced by {a: 2}
        // ends as {a: 2}, not {x: 1, a: 2}.
        RealmInterop.realm_dictionary_clear(nativeMap)

        // value must be a non-null RealmAny, or this cast throws.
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
