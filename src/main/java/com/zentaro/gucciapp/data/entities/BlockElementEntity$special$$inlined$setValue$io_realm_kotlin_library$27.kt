// Realm's internal API is called directly
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Overwrites the list in property `$key` of the object behind `$obj` with the elements of
 * `$value`, which must be a RealmAny holding a list. The native list is emptied and refilled from
 * index 0 through a list operator using `$updatePolicy` and `$cache`, and invoke returns the
 * insertAll result.
 */
class `BlockElementEntity$special$$inlined$setValue$io_realm_kotlin_library$27`(
    private val `$obj`: RealmObjectReference<*>,
    private val `$key`: Long,
    private val `$value`: Any?,
    private val `$updatePolicy`: UpdatePolicy,
    private val `$cache`: MutableMap<BaseRealmObject, BaseRealmObject>
): (RealmAny) -> Any {
    override operator fun invoke(realmValue: RealmAny): Any = RealmInterop.realm_set_list(
        `$obj`.objectPointer,
        PropertyKey(`$key`)
    ).let { listPtr ->
        // Clear before insert
        RealmInterop.realm_list_clear(listPtr)
        // Starting at index 0 of an empty list keeps the elements in source order, and the cast
        // throws if `$value` is null or not a RealmAny.
        realmAnyListOperator(
            `$obj`.mediator,
            `$obj`.owner, listPtr,
            false, false
        ).insertAll(0, (`$value` as RealmAny).asList(), `$updatePolicy`, `$cache`)
    }
}
