/*
 * Setter callback that replaces one dictionary-typed RealmAny property of a managed
 * PlaceInfoContentEntity with the entries of the value captured at construction, copying objects
 * using the stored update policy and cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the dictionary stored under the key with the entries of the given RealmAny dictionary
public class PlaceInfoContentEntitySetRealmAnyMapValue(
  private val obj: RealmObjectReference<PlaceInfoContentEntity>,
  private val key: Long,
  private val value: Any,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
  override fun invoke(realmValue: RealmAny) {
    // Fetches the native dictionary stored under the key on the target object.
    val pointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
    // Clearing first ensures keys missing from the new dictionary do not survive the update.
    RealmInterop.realm_dictionary_clear(pointer)
    // The cast fails unless value is a RealmAny; putAll copies each entry through the shared
    // cache.
    realmAnyMapOperator(obj.mediator, obj.owner, pointer, false, false)
      .putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
  }
}
