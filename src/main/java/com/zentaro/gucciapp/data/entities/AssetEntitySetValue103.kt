/*
 * Replaces a list property of a managed AssetEntity with the elements of the RealmAny list in
 * value, and returns whatever insertAll returns. The elements are read from value cast to
 * RealmAny, so a value of any other type throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the property with a new list holding the elements of the given RealmAny list.
class AssetEntitySetValue103(
  private val obj: RealmObjectReference<AssetEntity>,
  private val key: Long,
  private val value: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : Function1<RealmAny, Any?> {
  override fun invoke(realmValue: RealmAny): Any? = run {
      val realmList: NativePointer<RealmListT> = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
      // The list is emptied and then filled from index 0, so source order is kept: [x, y, z] lands
      // at positions 0, 1 and 2.
      RealmInterop.realm_list_clear(realmList)
      realmAnyListOperator(obj.mediator, obj.owner, realmList, false, false).insertAll(0,
          (value as RealmAny).asList(),
          updatePolicy,
          cache)
  }
}
