/*
 * Stores the object held by a RealmAny as the link in one property of a managed object. A managed
 * target is linked as it is, but only if it shares the owner's realm reference. An unmanaged
 * target is first copied in under the given update policy and cache. The result is handed to the
 * native setter through a temporary allocator that is freed afterwards.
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

internal class ObjectLinkSetter10(
    private val obj: RealmObjectReference<BaseRealmObject>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Unit {
    override fun invoke(value: RealmAny) {
        val reference = obj
        var target: BaseRealmObject? = value.asRealmObject(BaseRealmObject::class)
        // The owning object is validated before its mediator and owner are read for the comparison
        // or the copy below.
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
                // The returned managed copy replaces target, so the stored link points at realm
                // data rather than the caller's unmanaged instance.
                target = copyToRealm(mediator, owner.asValidLiveRealmReference(), target, updatePolicy, cache)
            }
        }
        // This is null when value held no object, in which case a null reference reaches the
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
