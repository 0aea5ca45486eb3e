/*
 * Sets the object property named by key on a managed AceElementEntity to the realm object carried
 * by a RealmAny. Unmanaged targets are imported with the given updatePolicy and cache, managed
 * ones must share obj's owner, and the resulting reference is written through a temporary native
 * allocator.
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

public class AceElementEntityObjectSetterCopy(
    private val obj: RealmObjectReference<AceElementEntity>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Unit> {
    public override fun invoke(realmValue: RealmAny) {
        var target: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // checkValid runs first, so an invalid obj fails here before its mediator and owner are
        // used.
        obj.checkValid()
        val mediator = obj.mediator
        val owner = obj.owner
        // Managed objects must belong to this realm; unmanaged ones are copied in first.
        if (target != null) {
            val targetReference = target.realmObjectReference
            if (targetReference != null) {
                // Comparing owners rejects a managed object read from any other realm reference.
                if (targetReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // The managed copy replaces target, so the link below points at the imported
                // object.
                target = copyToRealm(mediator, owner.asValidLiveRealmReference(), target, updatePolicy, cache)
            }
        }
        val reference = target?.realmObjectReference
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), allocator.realmObjectTransport(reference))
        } finally {
            // Freeing after setValueTransportByKey keeps the transport memory alive for the write.
            allocator.free()
        }
    }
}
