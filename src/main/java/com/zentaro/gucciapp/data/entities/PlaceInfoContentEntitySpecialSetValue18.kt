/*
 * Sets one object link on a managed PlaceInfoContentEntity from a RealmAny that holds a realm
 * object. invoke takes the object out of the RealmAny and refuses a managed object that belongs to
 * another owner. An unmanaged object is copied into the realm first. The resulting reference is
 * then written through a native transport that is freed afterwards.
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

class `PlaceInfoContentEntity$special$$inlined$setValue$io_realm_kotlin_library$18`(
    private val `$obj`: RealmObjectReference<PlaceInfoContentEntity>,
    private val `$key`: Long,
    private val `$updatePolicy`: UpdatePolicy,
    private val `$cache`: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Unit> {
    override fun invoke(v: RealmAny) {
        val reference = `$obj`
        var realmObject: BaseRealmObject? = v.asRealmObject(BaseRealmObject::class)
        // Throws if the target object is no longer valid, before any copy or write can happen.
        reference.checkValid()
        val mediator = reference.mediator
        val owner = reference.owner
        // Unmanaged objects are copied into the realm before they are linked
        if (realmObject != null) {
            val objectReference = realmObject.realmObjectReference
            if (objectReference != null) {
                // A managed object whose owner differs from the target's owner is refused, so no
                // link crosses realm versions.
                if (objectReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // `$cache` maps unmanaged objects to the managed copies already made, so an object
                // reached twice in one write is stored only once; `$updatePolicy` decides how a
                // copy that collides with existing data is handled.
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
        // Releases the native memory held for the transport once the write has consumed it.
        allocator.free()
    }
}
