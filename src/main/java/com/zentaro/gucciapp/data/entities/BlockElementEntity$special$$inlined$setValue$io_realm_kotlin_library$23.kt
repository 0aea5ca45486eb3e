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
 * Rebuilds the list in property `$key` of the object behind `$obj` from `$value`, which has to be
 * a RealmAny holding a list. realm_set_list yields the native list, which is emptied and then
 * filled from the front, and the result of insertAll is what invoke returns.
 */
class `BlockElementEntity$special$$inlined$setValue$io_realm_kotlin_library$23`(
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
        // Because the list was just emptied, index 0 means the elements keep their source order; a
        // null or non-RealmAny `$value` makes the cast throw.
        realmAnyListOperator(
            `$obj`.mediator,
            `$obj`.owner, listPtr,
            false, false
        ).insertAll(0, (`$value` as RealmAny).asList(), `$updatePolicy`, `$cache`)
    }
}
