/*
 * Replaces a list property of a managed PlaceContentEntity with the list held in the captured
 * value. It fetches the native list for the key and clears it. It then inserts every element from
 * index 0 through a RealmAny list operator and returns the result of insertAll.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class PlaceContentEntitySetValue43(
  private val `$obj`: RealmObjectReference<PlaceContentEntity>,
  private val `$key`: Long,
  private val `$value`: Any?,
  private val `$updatePolicy`: UpdatePolicy,
  private val `$cache`: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Any?> {
  public override fun invoke(realmValue: RealmAny): Any? {
    val nativePointer = RealmInterop.realm_set_list(`$obj`.objectPointer, PropertyKey(`$key`))
    RealmInterop.realm_list_clear(nativePointer)
    val operator = realmAnyListOperator(`$obj`.mediator, `$obj`.owner,
        nativePointer, false,
        false)
    // The invoke argument is ignored. The captured $value must be a RealmAny holding a list, or
    // the cast fails after the list has already been cleared.
    return operator.insertAll(0, (`$value` as RealmAny).asList(),
        `$updatePolicy`, `$cache`)
  }
}
