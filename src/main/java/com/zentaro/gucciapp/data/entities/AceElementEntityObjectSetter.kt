/*
 * Links a managed AceElementEntity's object property, chosen by key, to the realm object inside a
 * RealmAny. The target is checked or copied into obj's realm, then its reference is written as a
 * native transport built by a short-lived allocator.
 */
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

public class AceElementEntityObjectSetter(
    private val obj: RealmObjectReference<AceElementEntity>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Unit> {
    public override fun invoke(realmValue: RealmAny) {
        var target: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Validity is checked before mediator and owner are read from obj.
        obj.checkValid()
        val mediator = obj.mediator
        val owner = obj.owner
        // Managed objects must belong to this realm; unmanaged ones are copied in first.
        if (target != null) {
            val targetReference = target.realmObjectReference
            if (targetReference != null) {
                // A managed target from another realm reference is rejected rather than linked.
                if (targetReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                target = copyToRealm(mediator, owner.asValidLiveRealmReference(), target, updatePolicy, cache)
            }
        }
        // A null target gives a null reference, which is passed through to realmObjectTransport.
        val reference = target?.realmObjectReference
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), allocator.realmObjectTransport(reference))
        } finally {
            // The allocator is freed only after the write, since the transport it built is used by
            // that call.
            allocator.free()
        }
    }
}
