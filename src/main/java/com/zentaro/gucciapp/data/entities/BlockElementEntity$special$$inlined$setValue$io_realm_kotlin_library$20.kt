// Realm's internal API is called directly
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the dictionary held in property `$key` of the object behind `$obj` with the entries of
 * `$value`, which must be a RealmAny holding a dictionary. The native dictionary comes from
 * realm_set_dictionary, is emptied, and is refilled through a map operator using `$updatePolicy`
 * and `$cache`, so keys missing from `$value` never remain.
 */
class `BlockElementEntity$special$$inlined$setValue$io_realm_kotlin_library$20`(
    private val `$obj`: RealmObjectReference<*>,
    private val `$key`: Long,
    private val `$value`: Any?,
    private val `$updatePolicy`: UpdatePolicy,
    private val `$cache`: MutableMap<BaseRealmObject, BaseRealmObject>
): (RealmAny) -> Unit {
    override operator fun invoke(realmValue: RealmAny) {
        RealmInterop.realm_set_dictionary(
            `$obj`.objectPointer,
            PropertyKey(`$key`)
        ).let { mapPtr ->
            // Clear before insert
            RealmInterop.realm_dictionary_clear(
                mapPtr
            )
            // All entries go in through one putAll, and the cast throws when `$value` is null or
            // not a RealmAny.
            realmAnyMapOperator(
                `$obj`.mediator,
                `$obj`.owner, mapPtr,
                false, false
            ).putAll(
                (`$value` as RealmAny).asDictionary(),
                `$updatePolicy`,
                `$cache`
            )
        }
    }
}
