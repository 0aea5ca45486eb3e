/*
 * Stores one already-converted RealmValue into a single property of a managed PlaceContentEntity,
 * chosen by the captured key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class PlaceContentEntitySetValue41(private val `$obj`: RealmObjectReference<PlaceContentEntity>, private val `$key`: Long) : Function1<RealmValue, Unit> {
  public override fun invoke(realmValue: RealmValue) {
    // The Long key is wrapped as a PropertyKey on every call, and this method does no validity or
    // type check of its own.
    RealmObjectHelper.setValueTransportByKey(`$obj`, PropertyKey(`$key`), realmValue)
  }
}
