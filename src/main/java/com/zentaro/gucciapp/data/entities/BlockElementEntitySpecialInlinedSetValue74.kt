// Realm's internal API is used here the same way the Realm compiler plugin uses it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Inlined setter for a RealmAny holding a realm object. An unmanaged object is imported into the realm
 * before the property is set.
 */
internal class BlockElementEntitySpecialInlinedSetValue74(
    private val obj: RealmObjectReference<BlockElementEntity>,
    private val key: PropertyKey,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Unit {
    /**
     * Stores the realm object held by realmValue in the property. An unmanaged object is imported
     * first, and a managed one must share obj's realm reference.
     */
    override fun invoke(realmValue: RealmAny) {
        var realmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Throws if obj is no longer valid, before anything is imported into the realm.
        obj.checkValid()
        val mediator: Mediator = obj.mediator
        val owner: RealmReference = obj.owner
        if (realmObject != null) {
            // A non-null reference means the object is already managed by some realm.
            val objectReference = realmObject.realmObjectReference
            if (objectReference != null) {
                // Rejects an object whose owner differs from obj's owner, such as one taken from
                // another realm version, instead of linking it.
                if (objectReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // The unmanaged object is copied into the live realm, and the cache lets a
                // repeated instance reuse its managed copy. The managed copy replaces realmObject,
                // so its reference is what gets stored.
                realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, updatePolicy, cache)
            }
        }
        // The transport's native memory is drawn from this allocator and must stay alive through
        // the set call.
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(
                obj,
                key,
                allocator.realmObjectTransport(realmObject?.realmObjectReference)
            )
        } finally {
            // Frees the transport memory once the set call is done, whether or not it succeeded.
            allocator.free()
        }
    }
}
