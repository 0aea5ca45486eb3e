/*
 * Links an object-valued property of obj to the realm object carried by a RealmAny, or clears it
 * when none is carried; unmanaged objects are copied into obj's realm first.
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

internal class EyewearEntitySetValue14(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // obj is checked first, so an invalid target throws before any copy is made into the
        // realm.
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
                // updatePolicy and cache matter only here: copyToRealm uses them when importing
                // the unmanaged object, and its managed result becomes the linked value.
                value = copyToRealm(mediator, realm.asValidLiveRealmReference(), value, updatePolicy, cache)
            }
        } else {
            value = null
        }
        val managedKey = value?.realmObjectReference
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        // realmObjectTransport receives null when value is null, which clears the property.
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), allocator.realmObjectTransport(managedKey))
        // The allocator is created anew on each invocation and freed after its single write.
        allocator.free()
    }
}
