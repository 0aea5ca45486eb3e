// Realm's internal setter helpers are only reachable with these suppressions.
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

/**
 * Function object that sets an object-link property, identified by key on obj, from a RealmAny.
 * Unmanaged objects are first imported using updatePolicy and cache.
 */
internal class SpecialSetValueRealmObject(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<*, *>
) :
    (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Validity is checked before mediator and owner are read, so an invalid obj fails before
        // any import starts.
        obj.checkValid()
        val mediator = obj.mediator
        val owner = obj.owner
        if (value != null) {
            // A non-null reference means the object is already managed. A null reference means it
            // is unmanaged, and the else branch replaces it with its managed copy.
            val reference = value.realmObjectReference
            if (reference != null) {
                // Managed objects must belong to the same realm version as the target
                if (reference.owner != owner) {
                    // Only the owner reference is compared, so a managed object from another realm
                    // version is rejected rather than re-imported.
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // cache is cast to a mutable map and handed to copyToRealm, so callers must pass a
                // mutable map or this cast fails.
                value = copyToRealm(
                    mediator,
                    owner.asValidLiveRealmReference(),
                    value,
                    updatePolicy,
                    cache as MutableMap<BaseRealmObject, BaseRealmObject>
                )
            }
        }
        // The allocator is created for this call only and is freed right after the write.
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        // When value is null, a null reference is transported, which sets the link to empty.
        RealmObjectHelper.setValueTransportByKey(
            obj,
            PropertyKey(key),
            allocator.realmObjectTransport(value?.realmObjectReference)
        )
        allocator.free()
    }
}
