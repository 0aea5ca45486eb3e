/*
 * Sets one property of a managed PlaceContentEntity, selected by the captured key, to the given
 * RealmValue unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class PlaceContentEntitySetValue49(private val `$obj`: RealmObjectReference<PlaceContentEntity>, private val `$key`: Long) : Function1<RealmValue, Unit> {
  public override fun invoke(realmValue: RealmValue) {
    // The key is rewrapped as a PropertyKey on each call, and no validity or type checking occurs
    // in this method.
    RealmObjectHelper.setValueTransportByKey(`$obj`, PropertyKey(`$key`), realmValue)
  }
}
