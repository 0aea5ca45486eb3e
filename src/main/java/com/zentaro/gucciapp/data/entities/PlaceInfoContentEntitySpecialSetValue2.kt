/*
 * Links one realm object, taken from a RealmAny, into a property of a managed
 * PlaceInfoContentEntity. invoke checks that the target is still valid and refuses a managed
 * object owned by a different realm reference. An unmanaged object is copied in under the captured
 * policy and cache. The resulting reference is written through a short-lived native transport.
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

class `PlaceInfoContentEntity$special$$inlined$setValue$io_realm_kotlin_library$2`(
    private val `$obj`: RealmObjectReference<PlaceInfoContentEntity>,
    private val `$key`: Long,
    private val `$updatePolicy`: UpdatePolicy,
    private val `$cache`: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Unit> {
    override fun invoke(v: RealmAny) {
        val reference = `$obj`
        var realmObject: BaseRealmObject? = v.asRealmObject(BaseRealmObject::class)
        // Validity is checked before any copy, so an invalid target never leaves copied objects
        // behind.
        reference.checkValid()
        val mediator = reference.mediator
        val owner = reference.owner
        // Unmanaged objects are copied into the realm before they are linked
        if (realmObject != null) {
            val objectReference = realmObject.realmObjectReference
            if (objectReference != null) {
                // Objects that are already managed must share the target's owner; anything else
                // raises IllegalArgumentException.
                if (objectReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // The managed copy replaces the local object, so the link points at the stored
                // instance and `$cache` stops the same unmanaged object from being copied twice.
                realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, `$updatePolicy`, `$cache`)
            }
        }
        val linkedReference = realmObject?.realmObjectReference
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(
            reference,
            PropertyKey(`$key`),
            allocator.realmObjectTransport(linkedReference)
        )
        // The allocator owns the memory for the transport and is freed once setValueTransportByKey
        // has used it.
        allocator.free()
    }
}
