/*
 * Sets an object link on a managed object from a RealmAny value. invoke extracts the referenced
 * object and checks that the target is still valid. It then either accepts an object already
 * managed by the same realm reference or copies an unmanaged one into that realm first. The
 * resulting reference, or null when no object is present, is written through a tracking allocator
 * that is freed afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.core_language.entities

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

class LocalizedTextEntityObjectSetter6(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        var any: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        obj.checkValid()
        val mediator: Mediator = obj.mediator
        val owner: RealmReference = obj.owner
        // A null object skips both the owner check and the copy, so a null link is written.
        if (any != null) {
            val anyReference = any.realmObjectReference
            if (anyReference != null) {
                // A managed object from a different realm reference, such as an older version,
                // cannot be linked and must be fetched again with findLatest first.
                if (anyReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // unmanaged objects are copied into the realm before they are linked
                any = copyToRealm(
                    mediator,
                    owner.asValidLiveRealmReference(),
                    any,
                    updatePolicy,
                    cache
                )
            }
        }
        // At this point any is either the checked managed object, the fresh copy or null, and its
        // reference becomes the link transport.
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(
            obj,
            key,
            allocator.realmObjectTransport(any?.realmObjectReference)
        )
        allocator.free()
    }
}
