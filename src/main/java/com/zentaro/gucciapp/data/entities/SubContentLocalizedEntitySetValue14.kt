/*
 * Stores a RealmAny that may hold an object into one property of a managed
 * SubContentLocalizedEntity. The held object is first turned into a managed reference. An object
 * that is already managed must come from the same realm reference as the target. An unmanaged
 * object is copied in using the stored updatePolicy and cache. That reference is then wrapped in a
 * native transport value from a short-lived allocator, written by property key, and the allocator
 * is freed.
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

class `SubContentLocalizedEntity$special$$inlined$setValue$io_realm_kotlin_library$14`(
    private val obj: RealmObjectReference<SubContentLocalizedEntity>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache,
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // If this is null, both checks below are skipped and managedReference ends up null.
        var realmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Validates the target before anything is copied, so an invalid target is rejected before
        // an import takes place.
        obj.checkValid()
        val mediator: Mediator = obj.mediator
        val owner: RealmReference = obj.owner
        if (realmObject != null) {
            val objectReference = realmObject.realmObjectReference
            if (objectReference != null) {
                // Owners are compared by reference, so an object read from a different realm
                // version or instance is refused instead of linked.
                if (objectReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // Unmanaged objects are copied into the realm before being referenced
                realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, updatePolicy, cache)
            }
        }
        // For an input that was unmanaged, this is the reference of the copy made above, not of
        // the original object.
        val managedReference = realmObject?.realmObjectReference
        // The transport value built below points into this allocator's native memory, so the
        // allocator has to live until the write returns.
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(
            obj,
            PropertyKey(key),
            allocator.realmObjectTransport(managedReference)
        )
        // Freed only after setValueTransportByKey has consumed the transport value.
        allocator.free()
    }
}
