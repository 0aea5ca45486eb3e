/*
 * Writes a pre-converted transport value directly into the AssetEntity property named by key; type
 * checks and imports of linked objects are left to the caller, so the value must already fit that
 * column.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

// Writes an already converted value straight into the property's column.
class AssetEntitySetValue101(
  private val obj: RealmObjectReference<AssetEntity>,
  private val key: Long) : Function1<RealmValue, Unit> {
  override fun invoke(realmValue: RealmValue) {
    RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
  }
}
