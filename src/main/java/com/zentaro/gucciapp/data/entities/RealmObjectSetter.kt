/*
 * Assigns a Realm object held in a RealmAny to a link property of a managed BlockElementEntity.
 * Managed objects must share the target's owner, and unmanaged ones are copied in first. The
 * resulting reference goes through a short-lived native allocator before setValueTransportByKey
 * stores it under the key.
 */
package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.getRealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

@Suppress("NAME_SHADOWING") 
public class RealmObjectSetter(private val obj: RealmObjectReference<BlockElementEntity>, private val key: Long, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val realmObject = realmValue.asRealmObject(BaseRealmObject::class)
        // Checked before mediator and owner are read, so an invalid target fails before any copy
        // is made.
        obj.checkValid()
        val mediator = obj.mediator
        val objChangeListener = obj.owner
        // Unmanaged objects are copied into the realm; managed ones must belong to the same version
        val managedObject = realmObject?.let {
            val reference = it.getRealmObjectReference()
            if (reference != null) {
                require(reference.owner == objChangeListener) { "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit." }
                it
            } else {
                // The copy uses the caller's updatePolicy and cache and needs the owner as a live,
                // valid realm reference.
                copyToRealm(mediator, objChangeListener.asValidLiveRealmReference(), it, updatePolicy, cache)
            }
        }
        // The allocator must outlive the write below and is freed right after it.
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), allocator.realmObjectTransport(managedObject?.getRealmObjectReference()))
        } finally {
            allocator.free()
        }
    }

    
}
