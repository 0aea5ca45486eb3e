/*
 * Stores a realm object, taken out of a RealmAny, as a link in one property of a managed object.
 * Each call first checks that the target is still valid. A managed input must belong to the
 * target's own realm reference, or the call throws. An unmanaged input is copied into that realm
 * with the captured update policy and cache. The resulting object reference is then turned into a
 * native transport, written by key, and its native memory is freed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.ObjectCache
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Writes a realm object into the property with the given key; unmanaged objects are copied into the realm first.
 */
@Suppress(
    "UNCHECKED_CAST",
    "UNUSED_VARIABLE",
    "UNUSED_ANONYMOUS_PARAMETER",
    "LocalVariableName",
    "RedundantVisibilityModifier",
)
/**
 * obj and key identify the property being written. updatePolicy and cache are used only when an
 * unmanaged object has to be copied in.
 */
public class `PlaceBadgeEntity$special$$inlined$setValue$io_realm_kotlin_library$18`(private val obj: RealmObjectReference<*>, private val key: Long, private val updatePolicy: UpdatePolicy, private val cache: ObjectCache) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Runs before mediator and owner are read, so an invalid target fails before anything is
        // copied or written.
        obj.checkValid()
        val mediator: Mediator = obj.mediator
        val nativeRealm: RealmReference = obj.owner
        if (value != null) {
            val reference = value.realmObjectReference
            if (reference != null) {
                // The owner must be the very same reference as the target's owner. An object
                // obtained through another realm reference is rejected rather than linked.
                if (reference.owner != nativeRealm) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // Replaces the unmanaged input with its managed copy, so the link written below
                // points at the copy.
                value = copyToRealm(mediator, nativeRealm.asValidLiveRealmReference(), value, updatePolicy, cache)
            }
        }
        // Convert RealmObject to RealmValueT
        val transport = value?.realmObjectReference
        // A null input stays null here and reaches realmObjectTransport as a null object.
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), allocator.realmObjectTransport(transport))
        // The transport lives in memory owned by this allocator, so it is freed only after
        // setValueTransportByKey has used it.
        allocator.free()
    }
}
