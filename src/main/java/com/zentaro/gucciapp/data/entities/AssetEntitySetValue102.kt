/*
 * Callback that puts the object wrapped in a RealmAny into one property of a managed AssetEntity.
 * A managed object must share this entity's owner or the call throws; an unmanaged one is copied
 * into the realm first with the given update policy and cache, and the resulting managed object is
 * linked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Stores the object held by a RealmAny, importing it into the realm first when it is unmanaged.
class AssetEntitySetValue102(
  private val obj: RealmObjectReference<AssetEntity>,
  private val key: Long,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : Function1<RealmAny, Unit> {
  override fun invoke(realmValue: RealmAny) {
    var realmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
    // Checked before mediator and owner are read, so an invalid entity fails here instead of
    // partway through the import.
    obj.checkValid()
    val mediator: Mediator = obj.mediator
    val owner: RealmReference = obj.owner
    if (realmObject != null) {
        val realmObjectReference = realmObject.realmObjectReference
        if (realmObjectReference != null) {
            // Linking an object from a different realm version would point at stale data, so the
            // mismatch is rejected.
            if (realmObjectReference.owner != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, updatePolicy, cache)
        }
    }
    // The object transport lives in this allocator, so free is called only after
    // setValueTransportByKey; a null object is written as a null reference.
    val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
    RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key),
        allocator.realmObjectTransport(realmObject?.realmObjectReference))
    allocator.free()
  }
}
