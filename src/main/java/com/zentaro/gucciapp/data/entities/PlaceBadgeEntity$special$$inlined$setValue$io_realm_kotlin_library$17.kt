/*
 * Stores a ready-made value transport into one property of a managed object. The target object and
 * the raw property key are captured when the instance is built, and each call writes into that
 * same slot.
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
public class `PlaceBadgeEntity$special$$inlined$setValue$io_realm_kotlin_library$17`(private val obj: RealmObjectReference<*>, private val key: Long) : (RealmValue) -> Unit {
    /**
     * The raw key is wrapped in PropertyKey on every call. No conversion or validity check happens
     * here.
     */
    override fun invoke(realmValue: RealmValue) =
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
}
