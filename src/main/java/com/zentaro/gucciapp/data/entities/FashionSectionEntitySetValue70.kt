/*
 * Sets an object-link property of a managed FashionSectionEntity from a RealmAny. A managed object
 * is linked as is, but only if it belongs to this object's realm version. An unmanaged object is
 * first copied into the realm with the stored update policy and cache. The reference is then
 * wrapped in a temporary native transport and written by key. A RealmAny holding no object ends up
 * as a null link.
 */
package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.BaseRealmObjectInternal
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Stores the object held by the RealmAny, copying unmanaged objects into the realm first.
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
class `FashionSectionEntity$special$$inlined$setValue$io_realm_kotlin_library$70`(
    private val obj: RealmObjectReference<FashionSectionEntity>,
    private val key: kotlin.Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObjectInternal, BaseRealmObjectInternal>,
) : kotlin.Function1<RealmAny, kotlin.Unit> {
    override fun invoke(realmValue: RealmAny) {
        val reference = obj
        var realmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Validity of the target object is checked before the owner is used to compare or copy
        // into.
        reference.checkValid()
        val mediator = reference.mediator
        val owner = reference.owner
        if (realmObject != null) {
            val targetReference = realmObject.realmObjectReference
            if (targetReference != null) {
                // A managed object from another realm version, such as a frozen or older one, is
                // rejected instead of being linked across versions.
                if (targetReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // An object with no realm reference is unmanaged, so it is copied in first and the
                // managed copy is what gets linked.
                realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, updatePolicy, cache)
            }
        }
        // Null here, either because the RealmAny held no object or because of a null reference,
        // produces a null object transport.
        val objectReference = realmObject?.realmObjectReference
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(
            reference,
            PropertyKey(key),
            allocator.realmObjectTransport(objectReference)
        )
        // The allocator backs the transport, so it is freed only after setValueTransportByKey has
        // finished with it.
        allocator.free()
    }
}
