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
 * Setter for a link property that takes a RealmAny holding an object, turns it into a managed
 * object in obj's realm and stores that object's reference under key.
 */
class `BlockReferenceEntity$special$$inlined$setValue$io_realm_kotlin_library$10`(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
): (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Validity is checked before mediator and owner are read, so a deleted or closed obj fails
        // here rather than during the copy.
        obj.checkValid()
        val mediator = obj.mediator
        val owner = obj.owner
        // Unmanaged objects are copied into the realm; managed ones must belong to the same realm version
        val managedValue: BaseRealmObject? = if (value != null) {
            val reference = value.realmObjectReference
            if (reference != null) {
                if (reference.owner != owner) {
                    // For example, an object read at an earlier realm version has a different
                    // owner than obj and is rejected instead of being linked.
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
                value
            } else {
                // updatePolicy and cache go to copyToRealm, and its managed result is what gets
                // linked.
                copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
            }
        } else {
            // With no object the transport carries a null reference, so the link is cleared.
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
            // Freeing releases the memory behind the transport, so it has to come after the write.
            allocator.free()
        }
    }
}
