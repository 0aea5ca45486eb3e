/*
 * Replaces a dictionary property of a managed AssetEntity with the entries of the RealmAny
 * dictionary held in value. Entries are taken from value cast to RealmAny, so anything else
 * throws.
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
class AssetEntitySetValue104(
  private val obj: RealmObjectReference<AssetEntity>,
  private val key: Long,
  private val value: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : Function1<RealmAny, Unit> {
  override fun invoke(realmValue: RealmAny) {
    val dictionary: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
    // Emptying the new dictionary before putAll means no old key survives: a source of {a, b}
    // leaves exactly a and b.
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
