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
 * Links one property of a managed LipstickEntity to the object in a RealmAny, after mapping that
 * object to a reference in obj's realm.
 */
public class LipstickEntityObjectSetter2(
  private val obj: RealmObjectReference<LipstickEntity>,
  private val key: Long,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<RealmObjectReference<out BaseRealmObject>, BaseRealmObject>,
) : (RealmAny) -> Unit {
  public override fun invoke(realmValue: RealmAny) {
      // When the RealmAny yields no object, objRef becomes null and the property is set to an
      // empty link.
      val realmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
      // obj must still be valid before its mediator and owner are taken.
      obj.checkValid()
      val mediator = obj.mediator
      val realm = obj.owner
      val objRef = if (realmObject != null) {
        val objRef = realmObject.realmObjectReference
        when {
           objRef != null -> {
                // A managed object owned by a different realm instance throws
                // IllegalArgumentException, so outdated references are never linked.
                if (objRef.owner != realm) {
                    throw IllegalArgumentException("Cannot import an outdated object. " +
                    "Use findLatest(object) to find an\nup-to-date version of " +
                    "the object in the given context before importing\nit.")
                }
              objRef
            }
           else -> {
            // An unmanaged object is copied into the live realm first, passing updatePolicy and
            // cache, and the new copy's reference is what gets linked.
            val iObj = copyToRealm(mediator, realm.asValidLiveRealmReference(),
                    realmObject, updatePolicy, cache)
              iObj.realmObjectReference
            }
        }
      } else {
          null
      }

      // The allocator owns the native transport memory, so free runs only after
      // setValueTransportByKey has used it.
      val memTrackingAllocator: MemTrackingAllocator = JvmMemTrackingAllocator()
      RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), memTrackingAllocator.realmObjectTransport(objRef))
      memTrackingAllocator.free()
  }
}
