/*
 * Stores an object drawn from a RealmAny into one property of a managed PlaceContentEntity. The
 * object is resolved before writing. A managed object must have the same owner reference as the
 * target. An unmanaged one is copied in with the captured update policy and cache, and its
 * reference is written through a short-lived native allocator.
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

class PlaceContentEntitySetValue50(
  private val `$obj`: RealmObjectReference<PlaceContentEntity>,
  private val `$key`: Long,
  private val `$updatePolicy`: UpdatePolicy,
  private val `$cache`: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
  public override fun invoke(realmValue: RealmAny) {
    val reference = `$obj`
    // Declared var so that an unmanaged value can be replaced by its managed copy.
    var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
    // The target is validated before any copy, so an invalid target throws without importing
    // anything.
    reference.checkValid()
    val mediator: Mediator = reference.mediator
    val owner: RealmReference = reference.owner
    // Unmanaged objects are copied into the realm; managed ones must belong to the same realm version
    if (value != null) {
      val realmObjectReference = value.realmObjectReference
      if (realmObjectReference != null) {
        // Objects from another owner reference are refused, because they belong to a different
        // version of the data.
        if (realmObjectReference.owner != owner) {
          throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
        }
      } else {
        // The shared cache lets the copy step reuse objects already copied during the same
        // operation.
        value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, `$updatePolicy`, `$cache`)
      }
    }
    val objectReference = value?.realmObjectReference
    val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
    RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(`$key`),
        allocator.realmObjectTransport(objectReference))
    // The transport lives in this allocator's memory, so the allocator is freed only after the
    // native set completes.
    allocator.free()
  }
}
