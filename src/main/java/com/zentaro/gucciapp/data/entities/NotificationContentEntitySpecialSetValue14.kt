/*
 * Sets an object-link property from a RealmAny that holds a Realm object. A call takes the object
 * out of realmValue and checks that obj is still valid. A managed object must belong to the same
 * realm owner as obj, while an unmanaged one is first copied in using updatePolicy and cache. The
 * resulting reference is then written as a link transport into the property at key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class NotificationContentEntitySpecialSetValue14(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
): Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        // If realmValue holds no object, value stays null, the ownership checks are skipped and a
        // null reference reaches the transport.
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        obj.checkValid()
        val mediator = obj.mediator
        val owner = obj.owner
        if (value != null) {
            val valueReference = value.realmObjectReference
            if (valueReference != null) {
                // A managed object whose owner differs from obj's owner is rejected instead of
                // being linked across contexts.
                if (valueReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // Unmanaged objects are copied into the realm before being linked
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
            }
        }
        // The allocator owns the native memory behind the transport, so it is freed only after
        // setValueTransportByKey has returned.
        val memTrackingAllocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(
            obj,
            PropertyKey(key),
            memTrackingAllocator.realmObjectTransport(value?.realmObjectReference)
        )
        memTrackingAllocator.free()
    }
}
