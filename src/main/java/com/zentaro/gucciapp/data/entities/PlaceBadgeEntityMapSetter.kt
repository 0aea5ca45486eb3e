/*
 * Replaces a dictionary property of a PlaceBadgeEntity: the setter gets the native dictionary for
 * the property key, empties it, and refills it through a RealmAny map operator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class PlaceBadgeEntityMapSetter(
    private val obj: RealmObjectReference<PlaceBadgeEntity>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    // Replaces the stored dictionary with the entries of the RealmAny dictionary held in value
    override fun invoke(realmValue: RealmAny) {
        val nativePtr = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        // Clearing first means keys missing from the new map are removed; without it, putAll would
        // merge into the old entries.
        RealmInterop.realm_dictionary_clear(nativePtr)
        val operator = realmAnyMapOperator(
            obj.mediator,
            obj.owner,
            nativePtr,
            false,
            false
        )
        // value must be a RealmAny that holds a dictionary, or the casts throw; updatePolicy and
        // cache are passed to putAll unchanged.
        operator.putAll((value as RealmAny).asDictionary() as Map<String, RealmAny?>, updatePolicy, cache)
    }
}
