/*
 * Sets a link from one property of a managed PlaceBadgeEntity to an object held in a RealmAny. A
 * managed object must belong to the same realm as obj. An unmanaged one is first copied in with
 * the given update policy and cache. The resulting reference, or null when the RealmAny holds no
 * object, is written under key through a native transport.
 */
package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmObjectUtilKt
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.RealmUtilsKt
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

@Suppress("EXTENSION_SHADOWED_BY_MEMBER", "UNUSED_ANONYMOUS_PARAMETER", "INCOMPATIBLE_MATCHING", "NOTHING_TO_INLINE", "REPEATED_ANNOTATION")
class PlaceBadgeObjectSetterCopy constructor(
    private val obj: RealmObjectReference<PlaceBadgeEntity>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // A null result leads to a null reference being written, which leaves the property
        // unlinked.
        var realmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // obj must still be valid before its mediator and owner are read on the following lines.
        this.obj.`checkValid$io_realm_kotlin_library`()
        val mediator: Mediator = this.obj.mediator
        val owner: RealmReference = this.obj.owner
        if (realmObject != null) {
            val objectReference = RealmObjectUtilKt.getRealmObjectReference(realmObject)
            if (objectReference != null) {
                // A managed object can only be assigned from the same realm version
                if (objectReference.owner != owner) {
                    // Reached when a managed object's owner is not obj's owner, for example one
                    // taken from an earlier snapshot.
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // The managed copy replaces the unmanaged object, so its reference can be taken
                // below.
                realmObject = RealmUtilsKt.copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject,
                    this.updatePolicy, this.cache)
            }
        }
        // realmObject is now null or managed, so this gives the reference to link or null.
        val reference = if (realmObject != null) RealmObjectUtilKt.getRealmObjectReference(realmObject) else null
        // The allocator holds native memory for the transport; free() releases it after the write,
        // so the transport is used only within this call.
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        RealmObjectHelper.`setValueTransportByKey_WQPMd18$io_realm_kotlin_library`(this.obj, this.key,
            allocator.realmObjectTransport_ajuLxiE(reference))
        allocator.free()
    }
}
