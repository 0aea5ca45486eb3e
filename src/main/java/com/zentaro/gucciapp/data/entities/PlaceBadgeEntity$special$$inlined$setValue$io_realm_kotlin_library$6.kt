/*
 * Links a realm object, unwrapped from a RealmAny, into a property of a managed object. The target
 * is checked for validity first. A managed input must share the target's owner reference, or an
 * IllegalArgumentException is thrown. An unmanaged input is copied in with the captured update
 * policy and cache. The final reference is written as a native transport whose memory is released
 * right after.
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
 * updatePolicy and cache only matter when the input is unmanaged and must be copied. obj and key
 * select the property.
 */
public class `PlaceBadgeEntity$special$$inlined$setValue$io_realm_kotlin_library$6`(private val obj: RealmObjectReference<*>, private val key: Long, private val updatePolicy: UpdatePolicy, private val cache: ObjectCache) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // This check comes before obj's mediator and owner are used, so an invalid target throws
        // before any copy.
        obj.checkValid()
        val mediator: Mediator = obj.mediator
        val nativeRealm: RealmReference = obj.owner
        if (value != null) {
            val reference = value.realmObjectReference
            if (reference != null) {
                // Comparison is by owner reference. An input managed through any other realm
                // reference is refused instead of linked.
                if (reference.owner != nativeRealm) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // The managed copy takes the input's place, so the written link refers to it.
                value = copyToRealm(mediator, nativeRealm.asValidLiveRealmReference(), value, updatePolicy, cache)
            }
        }
        // Convert RealmObject to RealmValueT
        val transport = value?.realmObjectReference
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), allocator.realmObjectTransport(transport))
        // The write has used the transport by now, and its native memory belongs to the allocator,
        // so it is released here.
        allocator.free()
    }
}
