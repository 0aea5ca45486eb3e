// Uses Realm's internal accessor API, as the generated accessors do
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Sets an object link, named by key on objRef's object, to the object inside a RealmAny; unmanaged
 * objects are copied in with updatePolicy and cache.
 */
class RealmObjectSetterFourteen(
    private val objRef: RealmObjectReference<out BaseRealmObject>,
    private val key: io.realm.kotlin.internal.interop.PropertyKey,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Unit> {
    public override fun invoke(realmValue: RealmAny) {
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Throws if the target object is no longer valid, before its mediator and owner are used.
        objRef.checkValid()
        val mediator = objRef.mediator
        val owner = objRef.owner
        if (value != null) {
            val existingReference = value.realmObjectReference
            // An object that already has a reference is managed and is linked directly.
            if (existingReference != null) {
                // A managed object can only be linked from the same realm version
                if (existingReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // An unmanaged object is copied into the live realm, and the link then points at
                // that managed copy.
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
            }
        }
        // A null value yields a null reference and so a null link.
        val valueReference = value?.realmObjectReference
        // The transport memory belongs to this allocator and is released by free only after the
        // set has used it.
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(objRef, key, allocator.realmObjectTransport(valueReference))
        } finally {
            allocator.free()
        }
    }
}
