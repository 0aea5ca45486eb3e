/*
 * Links one property of a managed object to the object held in a RealmAny. The object is first
 * checked, or copied in, so that it belongs to the target's realm. Its reference is then packed
 * into a native transport by a per-call allocator and written by property key, and the allocator's
 * memory is released afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.legacy.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.getRealmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class RealmObjectSetterA(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<io.realm.kotlin.internal.ObjectInfo, io.realm.kotlin.internal.RealmObjectInternal>
) : Function1<RealmAny, Unit> {
    override operator fun invoke(realmValue: RealmAny) {
        val reference = this.obj
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Runs before mediator and owner are read, so an invalid target fails before anything is
        // imported.
        reference.checkValid()
        val mediator = reference.mediator
        val owner = reference.owner
        // Managed objects must belong to the same realm version; unmanaged ones are copied in first
        if (value != null) {
            val valueReference = value.getRealmObjectReference()
            if (valueReference != null) {
                if (valueReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // The managed copy returned by copyToRealm replaces value, using the stored update
                // policy and cache, so the link points at that copy.
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, this.updatePolicy, this.cache)
            }
        }
        val objectReference = value?.getRealmObjectReference()
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(
        reference,
        PropertyKey(this.key),
        allocator.realmObjectTransport(objectReference))
        // Must come after the write, because the transport lives in memory that this allocator
        // owns.
        allocator.free()
    }
}
