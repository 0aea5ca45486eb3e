/*
 * Overwrites a dictionary property of a managed PlaceContentEntity with the dictionary inside the
 * captured value. It obtains the native dictionary for the key, empties it, and copies each entry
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

class PlaceContentEntitySetValue48(
  private val `$obj`: RealmObjectReference<PlaceContentEntity>,
  private val `$key`: Long,
  private val `$value`: Any?,
  private val `$updatePolicy`: UpdatePolicy,
  private val `$cache`: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
  public override fun invoke(realmValue: RealmAny) {
    val nativePointer =
        RealmInterop.realm_set_dictionary(`$obj`.objectPointer, PropertyKey(`$key`))
    // Emptying first means the result holds exactly the new entries, with no leftovers from the
    // previous dictionary.
    RealmInterop.realm_dictionary_clear(nativePointer)
    val operator = realmAnyMapOperator(`$obj`.mediator, `$obj`.owner,
        nativePointer, false,
        false)
    // The captured $value, not the invoke argument, supplies the entries, and it must be a
    // RealmAny for the cast.
    operator.putAll((`$value` as RealmAny).asDictionary(), `$updatePolicy`,
        `$cache`)
  }
}
