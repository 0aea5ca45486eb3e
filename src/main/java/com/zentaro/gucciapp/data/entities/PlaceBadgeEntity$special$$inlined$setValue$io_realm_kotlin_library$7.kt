/*
 * Overwrites a list-valued property with the list contained in a captured RealmAny. A call gets
 * the native list for the property, clears it, and inserts all input elements from index 0 with
 * the captured update policy and cache, returning insertAll's result. The argument given to invoke
 * is not consulted.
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
public class `PlaceBadgeEntity$special$$inlined$setValue$io_realm_kotlin_library$7`(private val obj: RealmObjectReference<*>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: ObjectCache) : (RealmAny) -> Any? {
    override fun invoke(realmValue: RealmAny): Any? {
        val nativeList = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))

        // Clearing makes the result match the input alone. For example, old [x] and input [a, b,
        // c] end as [a, b, c].
        RealmInterop.realm_list_clear(nativeList)

        // Throws if value is null or is not a RealmAny.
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
