/*
 * Writes a dictionary held in a RealmAny into one property of a managed PlaceInfoContentEntity.
 * invoke creates a fresh native dictionary for that property, empties it, and then copies every
 * entry of `$value` through a RealmAny map operator. Nested objects are imported under
 * `$updatePolicy`, and `$cache` is shared.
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

class `PlaceInfoContentEntity$special$$inlined$setValue$io_realm_kotlin_library$24`(
    private val `$obj`: RealmObjectReference<PlaceInfoContentEntity>,
    private val `$key`: Long,
    private val `$value`: Any?,
    private val `$updatePolicy`: UpdatePolicy,
    private val `$cache`: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Unit> {
    override fun invoke(value: RealmAny) {
        // Replaces the stored dictionary with the contents of `$value`
        val dictionaryPtr =
            RealmInterop.realm_set_dictionary(`$obj`.`objectPointer`, PropertyKey(`$key`))
        // Clearing before putAll leaves exactly the entries of `$value` in the property.
        RealmInterop.realm_dictionary_clear(dictionaryPtr)
        // A `$value` that is null or not a RealmAny fails the cast, and at that point the
        // dictionary has already been emptied.
        realmAnyMapOperator(
            `$obj`.`mediator`,
            `$obj`.`owner`,
            dictionaryPtr,
            false,
            false
        ).putAll(
            (`$value` as RealmAny).asDictionary(),
            `$updatePolicy`,
            `$cache`
        )
    }
}
