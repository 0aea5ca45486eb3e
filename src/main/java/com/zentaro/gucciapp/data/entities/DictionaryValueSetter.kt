/*
 * Replaces the dictionary property identified by key on obj with the entries held in value, which
 * must be a RealmAny wrapping a dictionary, copying them in under the given update policy and
 * cache.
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

public class DictionaryValueSetter(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Unit> {
    override operator fun invoke(realmValue: RealmAny) {
        // Clearing the native dictionary before putAll removes keys missing from the new map: an
        // existing {a: 1, b: 2} given {b: 3} ends as {b: 3}, not {a: 1, b: 3}.
        realmAnyMapOperator(
            obj.mediator,
            obj.owner,
            RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key)).also(RealmInterop::realm_dictionary_clear),
            false,
            false
        ).putAll(
            (value as RealmAny).asDictionary(),
            updatePolicy,
            cache
        )
    }
}
