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
 * Replaces the list in one property of a managed LipstickEntity with the elements of value, a
 * RealmAny holding a list.
 */
public class LipstickEntityListSetter(
  private val obj: RealmObjectReference<LipstickEntity>,
  private val key: Long,
  private val value: Any,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<RealmObjectReference<out BaseRealmObject>, BaseRealmObject>,
) : (RealmAny) -> Any {
  /**
   * The realmValue argument is not read, and the new elements come only from value.
   */
  public override fun invoke(realmValue: RealmAny): Any {
      val ptr = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
      // Clearing before inserting at index 0 makes this a replace, so old [a, b, c] with new [x]
      // ends as [x].
      RealmInterop.realm_list_clear(ptr)
      val listOperator = io.realm.kotlin.internal.`realmAnyListOperator`(obj.mediator, obj.owner,
              ptr, false, false)
      return listOperator.insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
  }
}
