// Uses Realm's internal object helpers directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Writes an already encoded RealmValue into one property of a managed LipstickEntity, where key is
 * the numeric property key and is wrapped in PropertyKey on each call.
 */
public class LipstickEntityValueSetter1(
  private val obj: RealmObjectReference<LipstickEntity>,
  private val key: Long,
) : (RealmValue) -> Unit {
  public override fun invoke(realmValue: RealmValue): Unit = RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
}
