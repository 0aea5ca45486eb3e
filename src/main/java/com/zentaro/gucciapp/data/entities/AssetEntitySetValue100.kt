/*
 * Replaces a dictionary property of a managed AssetEntity with the entries of the RealmAny
 * dictionary in value. The entries are read from value cast to RealmAny, so any other kind of
 * value throws.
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

// Replaces the property with a new dictionary holding the entries of the given RealmAny dictionary.
class AssetEntitySetValue100(
  private val obj: RealmObjectReference<AssetEntity>,
  private val key: Long,
  private val value: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : Function1<RealmAny, Unit> {
  override fun invoke(realmValue: RealmAny) {
    val dictionary: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
    // Clearing first means the property ends with exactly the source entries: a source of {a, b}
    // leaves two keys, whatever was stored there before.
    RealmInterop.realm_dictionary_clear(dictionary)
    realmAnyMapOperator(
        obj.mediator,
        obj.owner,
        dictionary,
        false,
        false
    ).putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
  }
}
