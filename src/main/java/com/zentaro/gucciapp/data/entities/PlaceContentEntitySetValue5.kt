/*
 * Passes a ready RealmValue straight to the native setter for the PlaceContentEntity property
 * named by the captured key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class PlaceContentEntitySetValue5(private val `$obj`: RealmObjectReference<PlaceContentEntity>, private val `$key`: Long) : Function1<RealmValue, Unit> {
  public override fun invoke(realmValue: RealmValue) {
    // Any conversion of the value must already be done by the caller, because this call forwards
    // it unchanged.
    RealmObjectHelper.setValueTransportByKey(`$obj`, PropertyKey(`$key`), realmValue)
  }
}
