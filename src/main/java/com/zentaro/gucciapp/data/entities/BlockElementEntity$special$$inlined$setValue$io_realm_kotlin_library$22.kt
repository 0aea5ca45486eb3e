// Realm's internal API is called directly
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
 * Sets property `$key` of the object behind `$obj` to link the object carried by the given
 * RealmAny. An unmanaged object is copied into the realm of `$obj` with `$updatePolicy` and
 * `$cache` before linking. A managed object must share the owner of `$obj`, or the call throws.
 * The resulting reference is wrapped in a native transport from a per-call allocator and written
 * by key.
 */
class `BlockElementEntity$special$$inlined$setValue$io_realm_kotlin_library$22`(
    private val `$obj`: RealmObjectReference<*>,
    private val `$key`: Long,
    private val `$updatePolicy`: UpdatePolicy,
    private val `$cache`: MutableMap<BaseRealmObject, BaseRealmObject>
): (RealmAny) -> Unit {
    override operator fun invoke(realmValue: RealmAny) {
        var realmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Checked before anything is read or copied, so if it throws, nothing below has run.
        `$obj`.checkValid()
        val mediator = `$obj`.mediator
        val owner = `$obj`.owner
        // Unmanaged objects are copied into the realm, managed ones must belong to the same version
        if (realmObject != null) {
            val objRef = realmObject.realmObjectReference
            if (objRef != null) {
                // Owners are compared with !=, so an object from another version or context fails
                // here before any write.
                if (objRef.owner != owner) {
                    throw IllegalArgumentException(
                        """Cannot import an outdated object. Use findLatest(object) to find an
up-to-date version of the object in the given context before importing
it.""")
                }
            } else {
                // Reassigning realmObject makes the written link refer to the managed copy rather
                // than the caller's unmanaged instance.
                realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, `$updatePolicy`, `$cache`)
            }
        }
        // Stays null when realmValue carried no object, and that null goes on to
        // realmObjectTransport as is.
        val objectReference: RealmObjectReference<*>? = realmObject?.realmObjectReference
        val transportAllocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(
                `$obj`,
                PropertyKey(`$key`),
                transportAllocator.realmObjectTransport(objectReference)
            )
        } finally {
            // Released after the write, since the transport built from it must remain valid while
            // setValueTransportByKey runs.
            transportAllocator.free()
        }
    }
}
