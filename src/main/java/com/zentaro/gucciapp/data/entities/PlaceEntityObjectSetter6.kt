// Uses internal Realm API
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Links one object property of a managed PlaceEntity to the object inside a RealmAny, or writes a
 * null link when it holds none. A managed target with the same owner is linked directly, while an
 * unmanaged one is copied in first. The resulting reference is written through a transport from a
 * native allocator created for this call.
 */
class PlaceEntityObjectSetter6(
    private val obj: RealmObjectReference<PlaceEntity>,
    private val key: PropertyKey,
    private val updatePolicy: io.realm.kotlin.UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
    override operator fun invoke(realmValue: RealmAny) {
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // This check runs before any copy, so an invalid parent fails without touching the realm.
        obj.checkValid()
        val mediator = obj.mediator
        val owner = obj.owner
        if (value != null) {
            val valueReference = value.realmObjectReference
            if (valueReference != null) {
                // Managed objects must belong to the same realm version
                if (valueReference.owner != owner) {
                    // Throwing here happens before any write, so the property keeps its previous
                    // link.
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // The managed copy replaces value, so the transport below links the copy and never
                // the caller's unmanaged instance.
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
            }
        }
        val transportReference = value?.realmObjectReference
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(
                obj,
                key,
                allocator.realmObjectTransport(transportReference),
            )
        } finally {
            // Runs only after setValueTransportByKey has returned or thrown, because freeing
            // releases the memory this allocator handed out for it.
            allocator.free()
        }
    }
}
