/*
 * Builds a callable that writes a realm object, taken from a RealmAny, into one property of a
 * managed object chosen by key. Each call checks that the target is still valid. It then checks
 * the value, or imports it, so that it belongs to the same realm reference as the target. Finally
 * it passes the object's reference to RealmObjectHelper through an allocator that lives only for
 * that write. The update policy and cache are used only when an unmanaged object has to be copied
 * in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.getRealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/* Sets the object held by a RealmAny, copying it into the realm first when it is unmanaged. */
class PlaceInfoEntitySetValue10(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny,Unit> {

    override operator fun invoke(it: RealmAny) {
        var value: BaseRealmObject? = it.asRealmObject(BaseRealmObject::class)
        // The target is checked before its mediator and owner are read, so an invalid object fails
        // before any copy or write is done.
        obj.checkValid()
        val mediator: Mediator = obj.mediator
        val owner: RealmReference = obj.owner
        // When no object is held, both checks are skipped and a null reference is sent, which
        // leaves the property empty.
        if (value != null) {
            val reference = value.getRealmObjectReference()
            if (reference != null) {
                // A managed value must share the target's realm reference. A different owner means
                // the object is outdated, and it is rejected before anything is written.
                if (reference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // An unmanaged value has no reference, so it is copied in with the given policy
                // and cache. The managed copy then replaces it, which lets getRealmObjectReference
                // below return a reference.
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
            }
        }
        // The transport built from this allocator is used only inside setValueTransportByKey. free
        // is called right after, so the transport must not be kept beyond this call.
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(
            obj,
            PropertyKey(key),
            allocator.realmObjectTransport(value?.getRealmObjectReference())
        )
        allocator.free()
    }
}
