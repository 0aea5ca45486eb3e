/*
 * Writes the object held inside a RealmAny into one property of a managed GenericArShoesEntity.
 * The object is checked or imported first. A managed object must share the target's realm version,
 * while an unmanaged one is copied into the live realm using the captured update policy and cache.
 * The resulting managed reference is then packed into a native transport and written by key.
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
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

@Suppress("invisible_reference", "invisible_member")
class GenericArShoesEntitySpecialInlinedSetValueIoRealmKotlinLibrary10(
    private val obj: RealmObjectReference<com.zentaro.gucciapp.data.entities.GenericArShoesEntity>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache,
) : Function1<RealmAny, Unit> {
    override operator fun invoke(realmValue: RealmAny) {
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Confirms that obj is still valid before its mediator and owner are read and used for the
        // import.
        obj.checkValid()
        val mediator: Mediator = obj.mediator
        val owner: RealmReference = obj.owner
        if (value != null) {
            val realmObjectReference = value.realmObjectReference
            if (realmObjectReference != null) {
                // Managed objects must belong to the same realm version as the target object
                if (realmObjectReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // An unmanaged object has no reference, so it is copied into the realm first; the
                // managed copy replaces value so that its reference can be linked.
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
            }
        }
        // If the RealmAny held no object, value is still null here, and a null reference is passed
        // to the transport without any check or copy.
        val reference = value?.realmObjectReference
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), allocator.realmObjectTransport(reference))
        } finally {
            // Frees the allocator's native memory only after the write has consumed the transport
            // built from it.
            allocator.free()
        }
    }
}
