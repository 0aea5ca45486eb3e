/*
 * Callback that stores an object held in a RealmAny into one property of a managed
 * SubContentLocalizedCTAEntity. invoke first checks that obj is still valid, then makes sure the
 * linked object belongs to the same realm version as obj, copying it in when it is unmanaged, and
 * finally passes a transport for its reference to setValueTransportByKey under key. The update
 * policy and cache are used only for that copy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.RealmObjectInterop
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class SetRealmObjectValue(
    obj: RealmObjectReference<SubContentLocalizedCTAEntity>,
    key: Long,
    updatePolicy: UpdatePolicy,
    cache: MutableMap<Any?, Any>,
) : Function1<RealmAny, Unit> {
    private val obj: RealmObjectReference<SubContentLocalizedCTAEntity>

    private val key: Long

    private val updatePolicy: UpdatePolicy

    /**
     * Passed unchanged to copyToRealm together with updatePolicy.
     */
    private val cache: MutableMap<Any?, Any>

    init {
        this.obj = obj
        this.key = key
        this.updatePolicy = updatePolicy
        this.cache = cache
    }

    public override fun invoke(value: RealmAny) {
        var realmObject: BaseRealmObject? = value.asRealmObject(BaseRealmObject::class)
        // Fails on an invalid target object before any copy or write happens.
        obj.checkValid()
        val mediator: Mediator = obj.`mediator`
        val owner: RealmReference = obj.`owner`
        if (realmObject != null) {
            val objectReference = realmObject.realmObjectReference
            if (objectReference != null) {
                // A managed object from another realm version is rejected rather than linked.
                if (objectReference.owner != owner) {
                    throw IllegalArgumentException(
                        "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.",
                    )
                }
            } else {
                // Unmanaged objects are copied into the realm first
                realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, updatePolicy, cache)
            }
        }
        // Backs the transport built below; it is freed only after the write has consumed it.
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(
                obj,
                key,
                allocator.realmObjectTransport(
                    realmObject?.realmObjectReference as RealmObjectInterop?,
                ),
            )
        } finally {
            allocator.free()
        }
    }
}
