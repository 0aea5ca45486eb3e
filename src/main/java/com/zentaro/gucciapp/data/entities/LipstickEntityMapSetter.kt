// Uses Realm's internal object helpers directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the dictionary in one property of a managed LipstickEntity with the entries of value,
 * which must be a RealmAny holding a dictionary.
 */
public class LipstickEntityMapSetter(
  private val obj: RealmObjectReference<LipstickEntity>,
  private val key: Long,
  private val value: Any,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<RealmObjectReference<out BaseRealmObject>, BaseRealmObject>,
) : (RealmAny) -> Unit {
  /**
   * Only value is read, and the realmValue argument is ignored.
   */
  public override fun invoke(realmValue: RealmAny) {
    val ptr = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
      // Clearing first means keys absent from the new dictionary are dropped rather than kept, so
      // {a, b} replaced by {b, c} leaves {b, c}.
      RealmInterop.realm_dictionary_clear(ptr)
      val mapOperator = io.realm.kotlin.internal.`realmAnyMapOperator`(obj.mediator, obj.owner,
              ptr, false, false)
      mapOperator.putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
  }
}
