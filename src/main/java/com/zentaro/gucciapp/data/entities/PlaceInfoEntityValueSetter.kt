/*
 * Writes one property of a managed Realm object when invoked: the received RealmValue is passed,
 * with the captured object reference and property key, to
 * RealmObjectHelper.setValueTransportByKey.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.types.RealmObject

class PlaceInfoEntityValueSetter(
  private val obj: RealmObjectReference<out RealmObject>,
  private val key: PropertyKey,
) :
  Function1<RealmValue, Unit> {
  override fun invoke(realmValue: RealmValue) {
    RealmObjectHelper.setValueTransportByKey(this.obj, this.key, realmValue)
  }
}
