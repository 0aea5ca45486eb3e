// Uses internal Realm API
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Sets an object-link property of a managed PlaceEntity from a RealmAny, writing null when no
 * object is inside. A managed target passes only if its owner matches the parent's, and an
 * unmanaged one is first copied into the live realm. The final reference goes to the property
 * through a transport built by a per-call native allocator.
 */
class PlaceEntityObjectSetter62(
    private val obj: RealmObjectReference<PlaceEntity>,
    private val key: PropertyKey,
    private val updatePolicy: io.realm.kotlin.UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
    override operator fun invoke(realmValue: RealmAny) {
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Validating the parent first means an invalid PlaceEntity fails before any object is
        // copied in.
        obj.checkValid()
        val mediator = obj.mediator
        val owner = obj.owner
        if (value != null) {
            val valueReference = value.realmObjectReference
            if (valueReference != null) {
                // Managed objects must belong to the same realm version
                if (valueReference.owner != owner) {
                    // Nothing has been written when this throws, so the old link on the property
                    // stays in place.
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // From here on, value is the managed copy, so the link points at the stored object
                // rather than the caller's instance.
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
            }
        }
        val transportReference = value?.realmObjectReference
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(
                obj,
                key,
                allocator.realmObjectTransport(transportReference),
            )
        } finally {
            // Must follow the set call, since it releases the allocator's memory that the transport
            // relied on.
            allocator.free()
        }
    }
}
