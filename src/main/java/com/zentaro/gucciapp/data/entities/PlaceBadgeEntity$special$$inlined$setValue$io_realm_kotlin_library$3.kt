/*
 * Replaces a list-valued property's contents with the list inside a captured RealmAny. The native
 * list for the property is fetched, emptied, and refilled by inserting all input elements at index
 * 0 under the captured update policy and cache. The result of insertAll is returned. The invoke
 * argument plays no part.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.ObjectCache
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the list property with the given key by the elements of [value].
 */
@Suppress(
    "UNCHECKED_CAST",
    "UNUSED_VARIABLE",
    "UNUSED_ANONYMOUS_PARAMETER",
    "LocalVariableName",
    "RedundantVisibilityModifier",
)
public class `PlaceBadgeEntity$special$$inlined$setValue$io_realm_kotlin_library$3`(private val obj: RealmObjectReference<*>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: ObjectCache) : (RealmAny) -> Any? {
    override fun invoke(realmValue: RealmAny): Any? {
        val nativeList = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))

        // After this clear, insertion at index 0 leaves exactly the input order. For example, an
        // old [p, q] and an input [m] give [m].
        RealmInterop.realm_list_clear(nativeList)

        // value has to be a non-null RealmAny, or the cast fails with an exception.
        val input = (value as RealmAny).asList()
        return realmAnyListOperator(
            obj.mediator,
            obj.owner,
            nativeList,
            false,
            false,
        ).insertAll(0, input, updatePolicy, cache)
    }
}
