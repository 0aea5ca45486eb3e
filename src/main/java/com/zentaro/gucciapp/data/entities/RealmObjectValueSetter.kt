/*
 * Links another Realm object into a property of a managed BlockElementEntity. The object taken
 * from the RealmAny is used as is when it is already managed by the same owner, or copied in
 * otherwise with updatePolicy and the shared cache. Its reference is then wrapped as a native
 * transport value and written under the property key.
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
public class RealmObjectValueSetter(private val obj: RealmObjectReference<BlockElementEntity>, private val key: Long, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val realmObject = realmValue.asRealmObject(BaseRealmObject::class)
        // Fails early if the target object is no longer valid, before anything is copied or
        // written.
        obj.checkValid()
        val mediator = obj.mediator
        val objChangeListener = obj.owner
        // Unmanaged objects are copied into the realm; managed ones must belong to the same version
        val managedObject = realmObject?.let {
            val reference = it.getRealmObjectReference()
            if (reference != null) {
                // A managed object whose owner differs from the target's owner makes require throw
                // IllegalArgumentException.
                require(reference.owner == objChangeListener) { "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit." }
                it
            } else {
                copyToRealm(mediator, objChangeListener.asValidLiveRealmReference(), it, updatePolicy, cache)
            }
        }
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), allocator.realmObjectTransport(managedObject?.getRealmObjectReference()))
        // Releases the native memory taken for the transport value once the write has been made.
        allocator.free()
    }

    
}
