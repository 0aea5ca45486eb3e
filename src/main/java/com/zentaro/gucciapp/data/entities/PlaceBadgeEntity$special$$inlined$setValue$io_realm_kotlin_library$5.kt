/*
 * Writes an already-built value transport into a fixed property of a managed object. The object
 * and raw key are captured at construction, and every call targets them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Writes a primitive value transport into the property with the given key.
 */
@Suppress(
    "UNCHECKED_CAST",
    "UNUSED_VARIABLE",
    "UNUSED_ANONYMOUS_PARAMETER",
    "LocalVariableName",
    "RedundantVisibilityModifier",
)
public class `PlaceBadgeEntity$special$$inlined$setValue$io_realm_kotlin_library$5`(private val obj: RealmObjectReference<*>, private val key: Long) : (RealmValue) -> Unit {
    /**
     * Converts the stored Long into a PropertyKey per call, then writes directly without checks or
     * conversion.
     */
    override fun invoke(realmValue: RealmValue) =
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
}
