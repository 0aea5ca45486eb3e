/*
 * Stores a RealmAny's object as a link in one property of a managed object, found by key. A
 * managed object must already share the target's owner. An unmanaged object is imported first. The
 * resulting reference is sent to the native layer as a transport value built from a short-lived
 * allocator.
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

class RealmObjectSetterB(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<io.realm.kotlin.internal.ObjectInfo, io.realm.kotlin.internal.RealmObjectInternal>
) : Function1<RealmAny, Unit> {
    override operator fun invoke(realmValue: RealmAny) {
        val reference = this.obj
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        reference.checkValid()
        val mediator = reference.mediator
        val owner = reference.owner
        // Managed objects must belong to the same realm version; unmanaged ones are copied in first
        if (value != null) {
            val valueReference = value.getRealmObjectReference()
            if (valueReference != null) {
                if (valueReference.owner != owner) {
                    // A managed object whose owner differs from the target's owner, such as an
                    // outdated one, is refused instead of being linked.
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // copyToRealm needs the live realm, which asValidLiveRealmReference derives from
                // the target's owner. The stored policy decides how an existing primary key is
                // treated.
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, this.updatePolicy, this.cache)
            }
        }
        // For a managed value this is the value's own reference. For an imported value it is the
        // reference of the fresh copy.
        val objectReference = value?.getRealmObjectReference()
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(
        reference,
        PropertyKey(this.key),
        allocator.realmObjectTransport(objectReference))
        // Freed only once setValueTransportByKey has returned, since the transport must stay alive
        // for the whole write.
        allocator.free()
    }
}
