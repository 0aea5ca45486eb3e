/*
 * Setter callback that rewrites one list-typed RealmAny property of a managed
 * PlaceInfoContentEntity with the elements of the value captured at construction, copying objects
 * using the stored update policy and cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the list stored under the key with the elements of the given RealmAny list
public class PlaceInfoContentEntitySetRealmAnyListValue(
  private val obj: RealmObjectReference<PlaceInfoContentEntity>,
  private val key: Long,
  private val value: Any,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Any {
  override fun invoke(realmValue: RealmAny): Any {
    // Obtains the native list stored under the key on the target object.
    val pointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
    // Clearing first turns the insert into a full replacement rather than an append.
    RealmInterop.realm_list_clear(pointer)
    // Inserting at index 0 of the emptied list keeps the source order; the cast fails unless value
    // is a RealmAny.
    return realmAnyListOperator(obj.mediator, obj.owner, pointer, false, false)
      .insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
  }
}
