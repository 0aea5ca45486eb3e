/*
 * Replaces a dictionary property of a managed PlaceContentEntity with the dictionary held in the
 * captured value. It fetches the native dictionary for the key, empties it, and copies every entry
 * in through a RealmAny map operator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class PlaceContentEntitySetValue44(
  private val `$obj`: RealmObjectReference<PlaceContentEntity>,
  private val `$key`: Long,
  private val `$value`: Any?,
  private val `$updatePolicy`: UpdatePolicy,
  private val `$cache`: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
  public override fun invoke(realmValue: RealmAny) {
    val nativePointer =
        RealmInterop.realm_set_dictionary(`$obj`.objectPointer, PropertyKey(`$key`))
    // Clearing first makes this a full replacement, so keys missing from the new dictionary do not
    // survive.
    RealmInterop.realm_dictionary_clear(nativePointer)
    val operator = realmAnyMapOperator(`$obj`.mediator, `$obj`.owner,
        nativePointer, false,
        false)
    // Only the captured $value is read, and it must be a RealmAny for the cast to succeed.
    operator.putAll((`$value` as RealmAny).asDictionary(), `$updatePolicy`,
        `$cache`)
  }
}
