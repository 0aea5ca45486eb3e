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
 * Rebuilds the dictionary in property `$key` of the object behind `$obj` from `$value`, which has
 * to be a RealmAny holding a dictionary. realm_set_dictionary yields the native map, which is
 * emptied and then filled by a map operator with `$updatePolicy` and `$cache`, so only the entries
 * of `$value` are left afterwards.
 */
class `BlockElementEntity$special$$inlined$setValue$io_realm_kotlin_library$24`(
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
            // A single putAll copies every entry, and a null or non-RealmAny `$value` makes the
            // cast throw.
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
