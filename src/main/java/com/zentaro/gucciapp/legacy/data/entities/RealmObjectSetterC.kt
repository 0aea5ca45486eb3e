/*
 * Writes an object link held in a RealmAny into a managed object's property. The target is
 * validated first, then ownership is enforced or the object is imported. The reference is
 * converted to a native transport through a tracking allocator, which is freed after the keyed
 * write.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.legacy.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.getRealmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class RealmObjectSetterC(
    private val obj: RealmObjectReference<out BaseRealmObject>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<io.realm.kotlin.internal.ObjectInfo, io.realm.kotlin.internal.RealmObjectInternal>
) : Function1<RealmAny, Unit> {
    override operator fun invoke(realmValue: RealmAny) {
        val reference = this.obj
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Checks the target before its mediator and owner are used for the import or the write.
        reference.checkValid()
        val mediator = reference.mediator
        val owner = reference.owner
        // Managed objects must belong to the same realm version; unmanaged ones are copied in first
        if (value != null) {
            val valueReference = value.getRealmObjectReference()
            if (valueReference != null) {
                if (valueReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, this.updatePolicy, this.cache)
            }
        }
        // Taken after the import, so an unmanaged input contributes the reference of its managed
        // copy, not the original.
        val objectReference = value?.getRealmObjectReference()
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(
        reference,
        PropertyKey(this.key),
        allocator.realmObjectTransport(objectReference))
        // Releases the native memory that realmObjectTransport took, after the write that reads it
        // has finished.
        allocator.free()
    }
}
