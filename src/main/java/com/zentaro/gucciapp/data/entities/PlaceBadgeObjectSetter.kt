/*
 * Sets a link from one property of a managed PlaceBadgeEntity to another object. When invoked with
 * a RealmAny, it takes the object out and checks that obj is still valid. A managed object must
 * come from the same realm as obj. An unmanaged object is first copied into that realm, and the
 * update policy and cache are used only for that copy. A native transport for the resulting
 * reference, or for null, is then written under key.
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
class PlaceBadgeObjectSetter constructor(
    private val obj: RealmObjectReference<PlaceBadgeEntity>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // If this is null, no object is linked, and the property is later written with a null
        // reference.
        var realmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Validity is checked before mediator and owner are read, since both come from obj.
        this.obj.`checkValid$io_realm_kotlin_library`()
        val mediator: Mediator = this.obj.mediator
        val owner: RealmReference = this.obj.owner
        if (realmObject != null) {
            val objectReference = RealmObjectUtilKt.getRealmObjectReference(realmObject)
            if (objectReference != null) {
                // A managed object can only be assigned from the same realm version
                if (objectReference.owner != owner) {
                    // An object whose owner differs, for example one read from an earlier
                    // snapshot, is rejected here rather than linked.
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // The returned managed object replaces the unmanaged one, so its reference can be
                // taken below.
                realmObject = RealmUtilsKt.copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject,
                    this.updatePolicy, this.cache)
            }
        }
        // At this point realmObject is either null or managed, so this gives either the reference
        // to link or null.
        val reference = if (realmObject != null) RealmObjectUtilKt.getRealmObjectReference(realmObject) else null
        // The allocator holds native memory for the transport built below; free() releases it once
        // the write returns.
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        RealmObjectHelper.`setValueTransportByKey_WQPMd18$io_realm_kotlin_library`(this.obj, this.key,
            allocator.realmObjectTransport_ajuLxiE(reference))
        allocator.free()
    }
}
