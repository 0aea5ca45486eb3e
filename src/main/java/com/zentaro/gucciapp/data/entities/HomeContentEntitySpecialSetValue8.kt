/*
 * Overwrites a managed object's dictionary property with the entries of a RealmAny captured at
 * construction. The callback's own argument plays no part in the result.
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

class HomeContentEntitySpecialSetValue8(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override operator fun invoke(realmValue: RealmAny) {
        // Recreate the dictionary, then fill it from the captured value.
        val dictionary =
            RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        // Clearing ensures no earlier keys survive, so the dictionary ends up matching the
        // captured value exactly.
        RealmInterop.realm_dictionary_clear(dictionary)
        // The cast and asDictionary fail unless value is a non-null RealmAny dictionary.
        // updatePolicy and cache pass through to putAll.
        realmAnyMapOperator(obj.mediator, obj.owner, dictionary, false, false).putAll(
            (value as RealmAny).asDictionary(),
            updatePolicy,
            cache
        )
    }
}
