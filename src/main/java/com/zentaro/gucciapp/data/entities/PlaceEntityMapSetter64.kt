// Uses internal Realm API
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Overwrites a dictionary property of a managed PlaceEntity with the entries of the RealmAny
 * dictionary in value. The native dictionary is reset and emptied, then wrapped in a RealmAny map
 * operator using the object's mediator and owner. It is then filled through putAll under
 * updatePolicy, with cache forwarded.
 */
class PlaceEntityMapSetter64(
    private val obj: RealmObjectReference<PlaceEntity>,
    private val key: PropertyKey,
    private val value: Any,
    private val updatePolicy: io.realm.kotlin.UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
    override operator fun invoke(realmValue: RealmAny) {
        // Set to empty map first to get a managed Realm map
        val ptr: NativePointer<RealmMapT> =
            RealmInterop.realm_set_dictionary(
                obj.objectPointer,
                key,
            )
        // With the dictionary empty before putAll, replacing {a, b} by {b, c} leaves only keys b
        // and c, so no stale key outlives the update.
        RealmInterop.realm_dictionary_clear(ptr)

        // Create a managed map from pointer
        val realmDictionary =
            realmAnyMapOperator(
                obj.mediator,
                obj.owner,
                ptr,
                false,
                false,
            )

        // Populate map with elements
        realmDictionary.putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
