// Uses Realm's internal accessor API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.getRealmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Stores the object held by a RealmAny in the property with the given key,
// copying unmanaged objects into the realm first.
class PodcastEntitySetObjectValue14(
    private val obj: RealmObjectReference<PodcastEntity>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, RealmObjectReference<out BaseRealmObject>?>
) : Function1<RealmAny, Unit> {
    /**
     * Behaves like the object setter above: it resolves the object, imports it when unmanaged,
     * then writes the link inside a scoped allocator block.
     */
    override fun invoke(realmValue: RealmAny) {
        val helper = RealmObjectHelper
        val reference = this.obj
        val l = this.key
        // This value may be null, and then a transport built from a null reference is written to
        // the property.
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        val policy = this.updatePolicy
        val map = this.cache

        // The target is checked before any owner comparison or copy, so an invalid target fails
        // without importing anything.
        reference.checkValid()
        val mediator = reference.mediator
        val owner = reference.owner
        if (value != null) {
            val realmObjectReference = getRealmObjectReference(value)
            if (realmObjectReference != null) {
                // A managed object whose owner differs from the target's owner throws
                // IllegalArgumentException instead of being copied across.
                if (realmObjectReference.owner != owner) throw IllegalArgumentException(
                    "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                            "up-to-date version of the object in the given context before importing\n" +
                            "it."
                )
            } else {
                // An unmanaged object is copied into the live realm with the given update policy
                // and shared cache map, and value is replaced by the managed copy.
                value = copyToRealm(
                    mediator,
                    owner.asValidLiveRealmReference(),
                    value,
                    policy,
                    map
                )
            }
        }


        // This is computed after the copy, so it points at the managed copy and not at the
        // original unmanaged object.
        val reference2 = if (value != null) getRealmObjectReference(value) else null
        val result: Unit
        run {
            // The allocator owns the native transport memory for this one write.
            val allocator = JvmMemTrackingAllocator()
            val writeObject = allocator.realmObjectTransport(
                reference2
            )
            RealmObjectHelper.setValueTransportByKey(
                reference,
                PropertyKey(l),
                writeObject
            )
            result = Unit
            // The allocator is freed only after setValueTransportByKey returns, so the transport
            // is still live during the write.
            allocator.free()
        }
    }
}
