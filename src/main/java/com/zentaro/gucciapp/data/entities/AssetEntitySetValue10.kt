/*
 * Callback that writes the object held in a RealmAny into one property of a managed AssetEntity.
 * An object that already belongs to a realm is accepted only when its owner matches this entity's
 * owner; an unmanaged one is first copied in with the given update policy and cache, and the
 * managed copy is stored.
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
class AssetEntitySetValue10(
  private val obj: RealmObjectReference<AssetEntity>,
  private val key: Long,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : Function1<RealmAny, Unit> {
  override fun invoke(realmValue: RealmAny) {
    var realmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
    // Fails early if the entity is no longer valid, before its mediator and owner are read.
    obj.checkValid()
    val mediator: Mediator = obj.mediator
    val owner: RealmReference = obj.owner
    if (realmObject != null) {
        val realmObjectReference = realmObject.realmObjectReference
        if (realmObjectReference != null) {
            // A managed object from another realm version cannot be linked, so this throws rather
            // than store a stale reference.
            if (realmObjectReference.owner != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, updatePolicy, cache)
        }
    }
    // The transport is built in this allocator's memory, so free runs only after the write; a null
    // object goes through as a null reference.
    val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
    RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key),
        allocator.realmObjectTransport(realmObject?.realmObjectReference))
    allocator.free()
  }
}
