/*
 * Writes a dictionary held in a RealmAny into one property of a managed PlaceInfoContentEntity.
 * The callback captures the target object, the property key, the source value, an update policy
 * and a copy cache. invoke puts a fresh native dictionary in the property, empties it, and then
 * copies every entry of `$value` through a RealmAny map operator.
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

class `PlaceInfoContentEntity$special$$inlined$setValue$io_realm_kotlin_library$16`(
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
        // Clearing first means the property ends up holding exactly the entries of `$value` and
        // none of the old ones.
        RealmInterop.realm_dictionary_clear(dictionaryPtr)
        // Entries are read from the captured `$value`. If it is null or not a RealmAny, the cast
        // throws after the dictionary has already been cleared.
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
