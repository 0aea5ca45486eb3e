/*
 * Links a managed object's property to the object wrapped in a RealmAny. Targets that are already
 * managed must come from the same realm reference as the owner, or an IllegalArgumentException is
 * thrown. Unmanaged targets are copied into the live realm first. The link is then written through
 * a short-lived allocator that is released after the call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class ObjectLinkSetter14(
    private val obj: RealmObjectReference<BaseRealmObject>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Unit {
    override fun invoke(value: RealmAny) {
        val reference = obj
        var target: BaseRealmObject? = value.asRealmObject(BaseRealmObject::class)
        // checkValid runs before mediator and owner are used, so an invalid owner fails here
        // rather than during the copy.
        reference.checkValid()
        val mediator: Mediator = reference.mediator
        val owner: RealmReference = reference.owner
        if (target != null) {
            val targetReference = target.realmObjectReference
            if (targetReference != null) {
                // Managed objects must belong to the same realm version as the owner
                if (targetReference.owner != owner) {
                    throw IllegalArgumentException(
                        "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit."
                    )
                }
            } else {
                // The copy uses the update policy and cache given at construction, and its managed
                // result becomes the object actually linked.
                target = copyToRealm(mediator, owner.asValidLiveRealmReference(), target, updatePolicy, cache)
            }
        }
        // When value wraps no object, this stays null and a null reference is written through the
        // transport.
        val linkReference = target?.realmObjectReference
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(
            reference,
            PropertyKey(key),
            allocator.realmObjectTransport(linkReference)
        )
        allocator.free()
    }
}
