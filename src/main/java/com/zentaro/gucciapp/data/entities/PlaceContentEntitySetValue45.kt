/*
 * Writes one already-converted RealmValue directly into the PlaceContentEntity property identified
 * by the captured key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class PlaceContentEntitySetValue45(private val `$obj`: RealmObjectReference<PlaceContentEntity>, private val `$key`: Long) : Function1<RealmValue, Unit> {
  public override fun invoke(realmValue: RealmValue) {
    // No conversion happens here, so the caller must supply a RealmValue matching the property's
    // type.
    RealmObjectHelper.setValueTransportByKey(`$obj`, PropertyKey(`$key`), realmValue)
  }
}
