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
 * Writes an object link into property `$key` of the object behind `$obj`, taking the object out of
 * the given RealmAny. An unmanaged object is first copied into the same realm using
 * `$updatePolicy` and `$cache`. A managed one is accepted only when it has the same owner as
 * `$obj`. The link is then passed as a native transport built by an allocator that lives only for
 * this call.
 */
class `BlockElementEntity$special$$inlined$setValue$io_realm_kotlin_library$2`(
    private val `$obj`: RealmObjectReference<*>,
    private val `$key`: Long,
    private val `$updatePolicy`: UpdatePolicy,
    private val `$cache`: MutableMap<BaseRealmObject, BaseRealmObject>
): (RealmAny) -> Unit {
    override operator fun invoke(realmValue: RealmAny) {
        var realmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        `$obj`.checkValid()
        val mediator = `$obj`.mediator
        val owner = `$obj`.owner
        // Unmanaged objects are copied into the realm, managed ones must belong to the same version
        if (realmObject != null) {
            val objRef = realmObject.realmObjectReference
            if (objRef != null) {
                // A managed object from a different owner, such as an older version, is rejected
                // instead of being linked.
                if (objRef.owner != owner) {
                    throw IllegalArgumentException(
                        """Cannot import an outdated object. Use findLatest(object) to find an
up-to-date version of the object in the given context before importing
it.""")
                }
            } else {
                // The managed copy replaces the unmanaged input, so the link written below points
                // into the realm.
                realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, `$updatePolicy`, `$cache`)
            }
        }
        // Null when realmValue held no object, and that null is handed on to realmObjectTransport.
        val objectReference: RealmObjectReference<*>? = realmObject?.realmObjectReference
        val transportAllocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(
                `$obj`,
                PropertyKey(`$key`),
                transportAllocator.realmObjectTransport(objectReference)
            )
        } finally {
            // Freed only after the write returns or throws, because the transport's memory has to
            // stay alive during setValueTransportByKey.
            transportAllocator.free()
        }
    }
}
