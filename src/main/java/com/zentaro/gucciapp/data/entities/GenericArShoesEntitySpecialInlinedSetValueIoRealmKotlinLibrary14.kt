/*
 * Stores the object held in a RealmAny into one object property of a managed GenericArShoesEntity.
 * An object that is already managed is accepted only if it belongs to the same realm version as
 * the target. An unmanaged object is first copied into the live realm with the captured update
 * policy and cache. The managed reference is then written by key through a short-lived native
 * transport.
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
class GenericArShoesEntitySpecialInlinedSetValueIoRealmKotlinLibrary14(
    private val obj: RealmObjectReference<com.zentaro.gucciapp.data.entities.GenericArShoesEntity>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache,
) : Function1<RealmAny, Unit> {
    override operator fun invoke(realmValue: RealmAny) {
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // The validity check must come first, because the mediator and owner read next drive both
        // the version comparison and the copy.
        obj.checkValid()
        val mediator: Mediator = obj.mediator
        val owner: RealmReference = obj.owner
        if (value != null) {
            val realmObjectReference = value.realmObjectReference
            // A non-null reference marks an object that is already managed, so it is linked as it
            // is rather than copied.
            if (realmObjectReference != null) {
                // Managed objects must belong to the same realm version as the target object
                if (realmObjectReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // The copy is made against the owner's live reference, and the returned managed
                // object takes the place of the unmanaged input.
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
            }
        }
        // A null value, when the RealmAny held no object, skips both branches and sends a null
        // reference to the transport.
        val reference = value?.realmObjectReference
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), allocator.realmObjectTransport(reference))
        // The allocator is freed only after setValueTransportByKey has used the transport it
        // allocated.
        allocator.free()
    }
}
