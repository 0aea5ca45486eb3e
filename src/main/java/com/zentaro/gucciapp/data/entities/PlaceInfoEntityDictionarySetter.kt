/*
 * Replaces a managed object's dictionary property with a captured RealmAny dictionary when
 * invoked. It fetches the native dictionary for the key, clears it, wraps it in a map operator and
 * copies the captured entries in, using the stored update policy and cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.types.RealmObject

class PlaceInfoEntityDictionarySetter(
  private val obj: RealmObjectReference<out RealmObject>,
  private val key: PropertyKey,
  private val value: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: UnmanagedToManagedObjectCache,
) :
  Function1<RealmAny, Unit> {
  override fun invoke(realmValue: RealmAny) {
    val pointer = RealmInterop.realm_set_dictionary(obj.objectPointer, key)
    // Clearing first makes the write a full replacement, so keys missing from the captured value
    // do not survive.
    RealmInterop.realm_dictionary_clear(pointer)
    val dictionary = realmAnyMapOperator(
      obj.mediator,
      obj.owner,
      pointer,
      false,
      false
    )
    // Copies the captured value, not the argument, into the cleared dictionary
    dictionary.putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
  }
}
