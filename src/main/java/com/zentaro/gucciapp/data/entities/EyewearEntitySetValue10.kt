/*
 * Sets one object-valued property of obj from a RealmAny holding a realm object or null, copying
 * an unmanaged object into obj's realm first and writing the managed reference through a per-call
 * allocator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class EyewearEntitySetValue10(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Validity of obj is checked before the mediator and owner are read, so nothing is copied
        // for an object that fails the check.
        obj.checkValid()
        val mediator = obj.mediator
        val realm = obj.owner
        // Unmanaged objects are copied into the realm; managed ones must belong to the same realm version.
        if (value != null) {
            val asProxy = value.realmObjectReference
            if (asProxy != null) {
                if (asProxy.owner != realm) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // The managed copy replaces value, so the link below points to the copy and not to
                // the caller's unmanaged instance.
                value = copyToRealm(mediator, realm.asValidLiveRealmReference(), value, updatePolicy, cache)
            }
        } else {
            value = null
        }
        // When value is null, managedKey is null and the property is written as an empty link.
        val managedKey = value?.realmObjectReference
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), allocator.realmObjectTransport(managedKey))
        } finally {
            allocator.free()
        }
    }
}
