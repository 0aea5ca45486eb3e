// Uses Realm's internal object helpers directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Stores a link to another Realm object in one property of a managed LipstickEntity, first
 * resolving the target to a reference owned by obj's realm.
 */
public class LipstickEntityObjectSetter1(
  private val obj: RealmObjectReference<LipstickEntity>,
  private val key: Long,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<RealmObjectReference<out BaseRealmObject>, BaseRealmObject>,
) : (RealmAny) -> Unit {
  public override fun invoke(realmValue: RealmAny) {
      // A null object later writes a null link, which clears the property.
      val realmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
      // checkValid runs before obj's mediator and owner are used.
      obj.checkValid()
      val mediator = obj.mediator
      val realm = obj.owner
      val objRef = if (realmObject != null) {
        val objRef = realmObject.realmObjectReference
        when {
           objRef != null -> {
                // A managed object from another realm instance or version is rejected rather than
                // linked.
                if (objRef.owner != realm) {
                    throw IllegalArgumentException("Cannot import an outdated object. " +
                    "Use findLatest(object) to find an\nup-to-date version of " +
                    "the object in the given context before importing\nit.")
                }
              objRef
            }
           else -> {
            // An unmanaged object has no reference yet, so it is copied into the live realm with
            // updatePolicy and cache, and the copy is what gets linked.
            val iObj = copyToRealm(mediator, realm.asValidLiveRealmReference(),
                    realmObject, updatePolicy, cache)
              iObj.realmObjectReference
            }
        }
      } else {
          null
      }

      // The transport value lives in memory from this allocator, which is freed right after the
      // write.
      val memTrackingAllocator: MemTrackingAllocator = JvmMemTrackingAllocator()
      RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), memTrackingAllocator.realmObjectTransport(objRef))
      memTrackingAllocator.free()
  }
}
