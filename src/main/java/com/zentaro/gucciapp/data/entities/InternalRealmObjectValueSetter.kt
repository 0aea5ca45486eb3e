/*
 * Stores the object held in a RealmAny into a link property of a Realm object. The object is taken
 * out of the RealmAny, the owning object is checked for validity, and then a managed value must
 * come from the same Realm version as the owner, while an unmanaged one is first copied into the
 * Realm. The resulting managed reference, or null, is turned into a transport by a temporary
 * allocator and written by property key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * updatePolicy and cache are only handed on to copyToRealm when the value is unmanaged.
 */
internal class InternalRealmObjectValueSetter(private val obj: RealmObjectReference<*>, private val key: Long, private val updatePolicy: UpdatePolicy, private val cache: UnmanagedToManagedObjectCache) : (RealmAny) -> Unit {
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override operator fun invoke(realmValue: RealmAny) {
        var value: BaseRealmObject? = realmValue.asRealmObject<BaseRealmObject>()
        // Runs before any copy is made, so an invalid owner throws without touching the Realm.
        obj.checkValid()
        val mediator: Mediator = obj.mediator
        val owner: RealmReference = obj.owner
        // Managed objects must belong to the same realm version; unmanaged ones are copied in first
        if (value != null) {
            val valueReference = value.realmObjectReference
            if (valueReference != null) {
                // Compares Realm references, so an object read from an older or other version is
                // rejected rather than linked.
                if (valueReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
            }
        }
        // Null here writes an empty link into the property.
        val reference = value?.realmObjectReference
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), allocator.realmObjectTransport(reference))
        // Releases the memory the allocator gave the transport, once the write has used it.
        allocator.free()
    }
}
