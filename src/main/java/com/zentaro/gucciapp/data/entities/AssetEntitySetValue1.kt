/*
 * Stores a value that is already in transport form into one property of a managed AssetEntity,
 * picked by its numeric key; nothing is converted or imported here, so the caller must hand over a
 * value matching the column.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

// Writes an already converted value straight into the property's column.
class AssetEntitySetValue1(
  private val obj: RealmObjectReference<AssetEntity>,
  private val key: Long) : Function1<RealmValue, Unit> {
  override fun invoke(realmValue: RealmValue) {
    RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
  }
}
