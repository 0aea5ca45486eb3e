/*
 * Assigns an object taken out of a RealmAny to one property of a managed PlaceContentEntity. The
 * object is resolved before it is written. A managed object must share the target's owner
 * reference. An unmanaged object is first copied into the realm using the captured update policy
 * and cache. The resulting reference is then passed to the native setter through a temporary
 * allocator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class PlaceContentEntitySetValue42(
  private val `$obj`: RealmObjectReference<PlaceContentEntity>,
  private val `$key`: Long,
  private val `$updatePolicy`: UpdatePolicy,
  private val `$cache`: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
  public override fun invoke(realmValue: RealmAny) {
    val reference = `$obj`
    // Declared as var because an unmanaged value is replaced below by its managed copy.
    var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
    // Validates the target object before any copy work, so a stale target fails without importing
    // anything.
    reference.checkValid()
    val mediator: Mediator = reference.mediator
    val owner: RealmReference = reference.owner
    // Unmanaged objects are copied into the realm; managed ones must belong to the same realm version
    if (value != null) {
      val realmObjectReference = value.realmObjectReference
      if (realmObjectReference != null) {
        // A managed object held by a different owner reference is refused rather than linked
        // across versions.
        if (realmObjectReference.owner != owner) {
          throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
        }
      } else {
        // The cache is passed through so the copy step can reuse objects it has already copied
        // within the same operation.
        value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, `$updatePolicy`, `$cache`)
      }
    }
    val objectReference = value?.realmObjectReference
    val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
    RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(`$key`),
        allocator.realmObjectTransport(objectReference))
    // The allocator owns the native transport memory, so it is freed only after the setter has
    // consumed the transport.
    allocator.free()
  }
}
