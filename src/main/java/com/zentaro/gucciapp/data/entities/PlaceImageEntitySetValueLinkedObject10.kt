/*
 * Sets a link property on a managed object from a RealmAny that holds an object. The owning object
 * is checked first. The incoming object is then either checked against the owner or copied into
 * the realm. Its reference is packed into native transport memory, which is freed once the write
 * is done.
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

class PlaceImageEntitySetValueLinkedObject10(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny): Unit {
        // When this is null, a null reference goes to the transport and no import happens.
        var value: BaseRealmObject? = realmValue.`asRealmObject`(BaseRealmObject::class)
        // Fails early if the owning object is no longer valid, before its mediator and owner are
        // read.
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
                // The shared cache is passed through so that objects already copied during the
                // same operation can be reused rather than copied again.
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
            }
        }
        // The native memory for the transport lives only until the free call after the write.
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(
            obj, key, allocator.realmObjectTransport(value?.realmObjectReference)
        )
        allocator.free()
    }
}
