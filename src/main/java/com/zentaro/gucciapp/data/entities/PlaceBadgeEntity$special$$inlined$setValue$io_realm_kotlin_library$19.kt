/*
 * Overwrites one list-valued property with the list held in a captured RealmAny. Each call gets
 * the property's native list, empties it, and inserts every input element from index 0 using the
 * captured update policy and cache. It returns whatever insertAll reports. The RealmAny passed to
 * invoke is never read.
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
public class `PlaceBadgeEntity$special$$inlined$setValue$io_realm_kotlin_library$19`(private val obj: RealmObjectReference<*>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: ObjectCache) : (RealmAny) -> Any? {
    override fun invoke(realmValue: RealmAny): Any? {
        val nativeList = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))

        // Emptying first means no old element survives. For example, [x, y, z] replaced by [a, b]
        // ends as [a, b].
        RealmInterop.realm_list_clear(nativeList)

        // value must be a non-null RealmAny, or this cast throws.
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
