/*
 * Links an object taken out of a RealmAny into one property of a managed PlaceContentEntity. The
 * value is checked against the target's owner reference. An unmanaged value is copied into the
 * realm with the captured update policy and cache. The resulting reference goes to the native
 * setter through a temporary allocator that is released afterwards.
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

class PlaceContentEntitySetValue46(
  private val `$obj`: RealmObjectReference<PlaceContentEntity>,
  private val `$key`: Long,
  private val `$updatePolicy`: UpdatePolicy,
  private val `$cache`: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
  public override fun invoke(realmValue: RealmAny) {
    val reference = `$obj`
    // Kept mutable because an unmanaged value is swapped for its managed copy before writing.
    var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
    // Checking the target first means a stale target throws before anything is copied into the
    // realm.
    reference.checkValid()
    val mediator: Mediator = reference.mediator
    val owner: RealmReference = reference.owner
    // Unmanaged objects are copied into the realm; managed ones must belong to the same realm version
    if (value != null) {
      val realmObjectReference = value.realmObjectReference
      if (realmObjectReference != null) {
        // An object from another owner reference is rejected, because it belongs to a different
        // version of the data.
        if (realmObjectReference.owner != owner) {
          throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
        }
      } else {
        // Passing the shared cache lets the copy step reuse objects already copied in the same
        // import.
        value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, `$updatePolicy`, `$cache`)
      }
    }
    val objectReference = value?.realmObjectReference
    val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
    RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(`$key`),
        allocator.realmObjectTransport(objectReference))
    // Released only after the setter returns, since the transport points into memory this
    // allocator owns.
    allocator.free()
  }
}
