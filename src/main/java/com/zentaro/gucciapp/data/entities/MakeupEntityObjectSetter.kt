/*
 * Writes a RealmAny holding a realm object into one link column of a managed MakeupEntity. Invoke
 * first resolves the value to a managed object in the target's realm reference. Unmanaged objects
 * are copied in using the update policy and shared cache. It then writes that object's reference
 * as an object transport under the column key and frees the allocator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.RealmObjectInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class MakeupEntityObjectSetter(
    private val obj: RealmObjectReference<MakeupEntity>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val reference = this.obj
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Fails before any copy or write when the target object is no longer valid.
        reference.checkValid()
        val mediator: Mediator = reference.mediator
        val owner: RealmReference = reference.owner
        // Managed objects must belong to this realm version; unmanaged ones are copied in first
        value = if (value != null) {
            val valueReference = value.realmObjectReference
            if (valueReference != null) {
                // A managed object owned by a different realm reference is rejected rather than
                // linked.
                if (valueReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
                value
            } else {
                // The shared cache maps unmanaged originals to their copies, so an object reached
                // twice in one import is copied only once.
                copyToRealm(mediator, owner.asValidLiveRealmReference(), value, this.updatePolicy, this.cache)
            }
        } else {
            // A null value stays null, so a null object transport is written to the column.
            null
        }
        val valueReference = value?.realmObjectReference
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(
            reference,
            this.key,
            allocator.realmObjectTransport(valueReference as RealmObjectInterop?)
        )
        // The allocator backs the transport's memory, so it is freed only after
        // setValueTransportByKey has used it.
        allocator.free()
    }
}
