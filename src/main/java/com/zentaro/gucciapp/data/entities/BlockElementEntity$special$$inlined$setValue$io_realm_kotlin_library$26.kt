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
 * Stores a link to the object held by the given RealmAny in property `$key` of the object behind
 * `$obj`. An object that is not yet managed is copied into the realm first, using `$updatePolicy`
 * and `$cache`. An object that is already managed must have the same owner as `$obj`, otherwise an
 * IllegalArgumentException is thrown. The final reference goes through a native transport from an
 * allocator created and freed within the call.
 */
class `BlockElementEntity$special$$inlined$setValue$io_realm_kotlin_library$26`(
    private val `$obj`: RealmObjectReference<*>,
    private val `$key`: Long,
    private val `$updatePolicy`: UpdatePolicy,
    private val `$cache`: MutableMap<BaseRealmObject, BaseRealmObject>
): (RealmAny) -> Unit {
    override operator fun invoke(realmValue: RealmAny) {
        var realmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Runs first, so if it throws, no copy or write has happened.
        `$obj`.checkValid()
        val mediator = `$obj`.mediator
        val owner = `$obj`.owner
        // Unmanaged objects are copied into the realm, managed ones must belong to the same version
        if (realmObject != null) {
            val objRef = realmObject.realmObjectReference
            if (objRef != null) {
                // A mismatch in owner means the object belongs to another version or context, and
                // it is refused rather than linked.
                if (objRef.owner != owner) {
                    throw IllegalArgumentException(
                        """Cannot import an outdated object. Use findLatest(object) to find an
up-to-date version of the object in the given context before importing
it.""")
                }
            } else {
                // The copy takes the place of the input, so the stored link refers to the managed
                // object.
                realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, `$updatePolicy`, `$cache`)
            }
        }
        // Null if realmValue held no object; the null is passed through to realmObjectTransport.
        val objectReference: RealmObjectReference<*>? = realmObject?.realmObjectReference
        val transportAllocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(
                `$obj`,
                PropertyKey(`$key`),
                transportAllocator.realmObjectTransport(objectReference)
            )
        } finally {
            // Freed only once the write has returned or thrown, since the transport memory is
            // needed throughout setValueTransportByKey.
            transportAllocator.free()
        }
    }
}
