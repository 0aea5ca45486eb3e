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
 * Links the property named by key on objRef's object to the object held in a RealmAny;
 * updatePolicy and cache are used only when that object is unmanaged.
 */
class RealmObjectSetter(
    private val objRef: RealmObjectReference<out BaseRealmObject>,
    private val key: io.realm.kotlin.internal.interop.PropertyKey,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Unit> {
    public override fun invoke(realmValue: RealmAny) {
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Throws if the target object is no longer valid, before its mediator and owner are read.
        objRef.checkValid()
        val mediator = objRef.mediator
        val owner = objRef.owner
        if (value != null) {
            val existingReference = value.realmObjectReference
            // A non-null reference means the object is already managed and is linked without
            // copying.
            if (existingReference != null) {
                // A managed object can only be linked from the same realm version
                if (existingReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // An unmanaged object is first copied into the live realm through copyToRealm, so
                // the link points at the managed copy.
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
            }
        }
        // If value is null, a null reference is handed to the transport.
        val valueReference = value?.realmObjectReference
        // The transport built from valueReference lives in this allocator, so free has to come
        // after the set.
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(objRef, key, allocator.realmObjectTransport(valueReference))
        } finally {
            allocator.free()
        }
    }
}
