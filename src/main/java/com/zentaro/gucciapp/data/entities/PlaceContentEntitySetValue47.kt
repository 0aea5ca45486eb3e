/*
 * Overwrites a list property of a managed PlaceContentEntity with the list inside the captured
 * value. The native list for the key is obtained and cleared. All new elements are then inserted
 * from index 0 by a RealmAny list operator, whose insertAll result is returned.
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

class PlaceContentEntitySetValue47(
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
    // The argument to invoke is not read. The captured $value must be a RealmAny holding a list,
    // or the cast throws once the list is already empty.
    return operator.insertAll(0, (`$value` as RealmAny).asList(),
        `$updatePolicy`, `$cache`)
  }
}
