/*
 * Writes a realm object held in a RealmAny into a single object-link property of a managed object.
 * A call validates the target and keeps managed inputs only if they share the target's owner,
 * throwing otherwise. Unmanaged inputs are copied into the target realm with the captured policy
 * and cache. It then writes the resulting reference as a transport and releases the native memory
 * that transport used.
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
 * The update policy and cache are only consulted on the copy path. The object and key fix which
 * property every call writes.
 */
public class `PlaceBadgeEntity$special$$inlined$setValue$io_realm_kotlin_library$2`(private val obj: RealmObjectReference<*>, private val key: Long, private val updatePolicy: UpdatePolicy, private val cache: ObjectCache) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Validity is checked before the mediator and owner are taken from obj, so a stale target
        // fails early.
        obj.checkValid()
        val mediator: Mediator = obj.mediator
        val nativeRealm: RealmReference = obj.owner
        if (value != null) {
            val reference = value.realmObjectReference
            if (reference != null) {
                // Owner identity is compared, not content. A managed object reached through a
                // different realm reference triggers the exception even if it describes the same
                // data.
                if (reference.owner != nativeRealm) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // From here on, value is the managed copy, so the link points into the target
                // realm.
                value = copyToRealm(mediator, nativeRealm.asValidLiveRealmReference(), value, updatePolicy, cache)
            }
        }
        // Convert RealmObject to RealmValueT
        val transport = value?.realmObjectReference
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), allocator.realmObjectTransport(transport))
        // Freed after the write, because the transport's native memory belongs to this allocator.
        allocator.free()
    }
}
