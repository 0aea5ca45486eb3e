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
class PodcastEntitySetObjectValue10(
    private val obj: RealmObjectReference<PodcastEntity>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, RealmObjectReference<out BaseRealmObject>?>
) : Function1<RealmAny, Unit> {
    /**
     * Resolves the RealmAny to an object, imports that object if it is unmanaged, then writes a
     * link transport to the property.
     */
    override fun invoke(realmValue: RealmAny) {
        val helper = RealmObjectHelper
        val reference = this.obj
        val l = this.key
        // This value may be null, and then a transport built from a null reference is written
        // below.
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        val policy = this.updatePolicy
        val map = this.cache

        // The target is validated before anything is read or copied, so a write to an invalid
        // object fails before any import.
        reference.checkValid()
        val mediator = reference.mediator
        val owner = reference.owner
        if (value != null) {
            val realmObjectReference = getRealmObjectReference(value)
            if (realmObjectReference != null) {
                // A managed object must share the target's owner; one from another owner is
                // rejected with IllegalArgumentException instead of being copied.
                if (realmObjectReference.owner != owner) throw IllegalArgumentException(
                    "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                            "up-to-date version of the object in the given context before importing\n" +
                            "it."
                )
            } else {
                // An unmanaged object has no reference, so it is copied into the live realm under
                // the given policy with the shared cache map, and value becomes the managed copy.
                value = copyToRealm(
                    mediator,
                    owner.asValidLiveRealmReference(),
                    value,
                    policy,
                    map
                )
            }
        }

        // This is read again after the possible copy, so the reference that gets written is the
        // managed copy's.
        val  realmObjectReference = if (value != null) getRealmObjectReference(value) else null
        // The transport lives in this allocator and is freed right after the write, so it must not
        // be kept past this call.
        val allocator = JvmMemTrackingAllocator()
        val writeObject = allocator.realmObjectTransport(
            realmObjectReference
        )
        RealmObjectHelper.setValueTransportByKey(
            reference,
            PropertyKey(l),
            writeObject
        )
        val result = Unit
        allocator.free()
    }
}
