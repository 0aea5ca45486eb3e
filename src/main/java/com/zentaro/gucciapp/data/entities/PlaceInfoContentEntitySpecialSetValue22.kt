/*
 * Sets an object link on a managed PlaceInfoContentEntity from a RealmAny. The object is pulled
 * out and the target's validity is checked. An object from a different owner is refused, and an
 * unmanaged one is copied into the realm using `$updatePolicy` and `$cache`. Its reference is then
 * written through a native transport whose memory is released at the end.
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

class `PlaceInfoContentEntity$special$$inlined$setValue$io_realm_kotlin_library$22`(
    private val `$obj`: RealmObjectReference<PlaceInfoContentEntity>,
    private val `$key`: Long,
    private val `$updatePolicy`: UpdatePolicy,
    private val `$cache`: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Unit> {
    override fun invoke(v: RealmAny) {
        val reference = `$obj`
        var realmObject: BaseRealmObject? = v.asRealmObject(BaseRealmObject::class)
        // Fails early if the target was deleted or its realm is no longer usable.
        reference.checkValid()
        val mediator = reference.mediator
        val owner = reference.owner
        // Unmanaged objects are copied into the realm before they are linked
        if (realmObject != null) {
            val objectReference = realmObject.realmObjectReference
            if (objectReference != null) {
                // A mismatched owner means the object comes from another realm version, so the
                // write stops with IllegalArgumentException.
                if (objectReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // Only unmanaged objects reach this copy; `$cache` returns an existing managed
                // copy for an object that was already imported during the same write.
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
        // Frees the native transport memory after the link has been written.
        allocator.free()
    }
}
