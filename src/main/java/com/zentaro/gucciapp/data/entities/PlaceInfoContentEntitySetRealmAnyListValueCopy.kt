/*
 * Setter callback with the same body as PlaceInfoContentEntitySetRealmAnyListValue: it empties the
 * list stored under the key, then fills it from the captured RealmAny value using the stored
 * update policy and cache.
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
public class PlaceInfoContentEntitySetRealmAnyListValueCopy(
  private val obj: RealmObjectReference<PlaceInfoContentEntity>,
  private val key: Long,
  private val value: Any,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Any {
  override fun invoke(realmValue: RealmAny): Any {
    // The native list handle is fetched from the object pointer for this key.
    val pointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
    // Without this clear, old elements would remain ahead of or after the new ones.
    RealmInterop.realm_list_clear(pointer)
    // Elements go in from index 0, so the result mirrors the source list; insertAll's result is
    // returned.
    return realmAnyListOperator(obj.mediator, obj.owner, pointer, false, false)
      .insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
  }
}
