/*
 * Stores a RealmAny that may hold an object into one SubContentLocalizedEntity property. The held
 * object is resolved to a managed reference. A managed object must share the target's realm
 * reference. An unmanaged object is copied in with the stored updatePolicy and cache. The
 * reference is then written by property key as a native transport value, built from an allocator
 * that is freed once the write finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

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

class `SubContentLocalizedEntity$special$$inlined$setValue$io_realm_kotlin_library$18`(
    private val obj: RealmObjectReference<SubContentLocalizedEntity>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache,
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // A null result skips the ownership check and the copy, and a null reference is written.
        var realmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // The target is checked before any import, so an invalid target never triggers a copy.
        obj.checkValid()
        val mediator: Mediator = obj.mediator
        val owner: RealmReference = obj.owner
        if (realmObject != null) {
            val objectReference = realmObject.realmObjectReference
            if (objectReference != null) {
                // Referential comparison of owners; an object from another realm version or
                // instance is refused rather than linked.
                if (objectReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // Unmanaged objects are copied into the realm before being referenced
                realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, updatePolicy, cache)
            }
        }
        // After an unmanaged input has been copied, this is the reference of the new managed copy.
        val managedReference = realmObject?.realmObjectReference
        // This allocator owns the native memory that the transport value below points into.
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(
            obj,
            PropertyKey(key),
            allocator.realmObjectTransport(managedReference)
        )
        // Released only once setValueTransportByKey has returned, because the transport points
        // into this memory.
        allocator.free()
    }
}
