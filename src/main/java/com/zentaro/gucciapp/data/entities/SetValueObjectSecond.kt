// Realm's setter API is internal to the library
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
 * Writes an object held in a RealmAny into the link property selected by key, making sure the
 * stored object is managed by the same realm as obj.
 */
class `BlockReferenceEntity$special$$inlined$setValue$io_realm_kotlin_library$14`(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
): (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // obj must still be valid before its mediator and owner are used for the ownership test
        // and the copy.
        obj.checkValid()
        val mediator = obj.mediator
        val owner = obj.owner
        // Unmanaged objects are copied into the realm; managed ones must belong to the same realm version
        val managedValue: BaseRealmObject? = if (value != null) {
            val reference = value.realmObjectReference
            if (reference != null) {
                if (reference.owner != owner) {
                    // A managed value from another realm version, such as an older snapshot, stops
                    // the write here and nothing is stored.
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
                value
            } else {
                // copyToRealm receives updatePolicy and cache and returns the managed copy that is
                // linked below.
                copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
            }
        } else {
            // A null value leads to a null object transport, which empties the link.
            null
        }
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(
                obj,
                PropertyKey(key),
                allocator.realmObjectTransport(managedValue?.realmObjectReference)
            )
        } finally {
            // The transport lives in allocator memory, so free may run only once
            // setValueTransportByKey has finished.
            allocator.free()
        }
    }
}
