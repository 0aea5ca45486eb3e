// Uses Realm's internal object helpers directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Writes a ready RealmValue into the property of a managed LipstickEntity selected by key, handing
 * all work to setValueTransportByKey, the same as LipstickEntityValueSetter1.
 */
public class LipstickEntityValueSetter2(
  private val obj: RealmObjectReference<LipstickEntity>,
  private val key: Long,
) : (RealmValue) -> Unit {
  public override fun invoke(realmValue: RealmValue): Unit = RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
}
