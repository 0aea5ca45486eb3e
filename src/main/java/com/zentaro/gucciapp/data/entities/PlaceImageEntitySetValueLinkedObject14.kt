/*
 * Assigns a link property from a RealmAny holding an object. It validates the owning object and
 * rejects managed objects from another realm version. It imports unmanaged objects with the given
 * update policy, then writes the reference through a tracked native allocation that is released
 * afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class PlaceImageEntitySetValueLinkedObject14(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny): Unit {
        // A null object skips the import checks and is written as a null reference.
        var value: BaseRealmObject? = realmValue.`asRealmObject`(BaseRealmObject::class)
        // Validity is checked before the mediator and owner are used for the import below.
        obj.checkValid()
        val mediator = obj.mediator
        val owner = obj.owner
        // A managed object must come from the same realm version; an unmanaged one is copied in first
        if (value != null) {
            val reference = value.realmObjectReference
            if (reference != null) {
                if (reference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // The returned managed copy replaces the unmanaged one, so its reference is the
                // one written into the link.
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
            }
        }
        // This allocation backs the transport value and is released by free right after the write.
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(
            obj, key, allocator.realmObjectTransport(value?.realmObjectReference)
        )
        allocator.free()
    }
}
