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
 * Replaces the list held in property `$key` of the object behind `$obj` with the elements of
 * `$value`, which must be a RealmAny holding a list. The property is reset to an empty native list
 * and refilled, so no old element survives a call, and invoke returns whatever insertAll returns.
 */
class `BlockElementEntity$special$$inlined$setValue$io_realm_kotlin_library$19`(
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
        // Inserting at index 0 into the emptied list keeps the source order, and the cast throws
        // when `$value` is null or not a RealmAny.
        realmAnyListOperator(
            `$obj`.mediator,
            `$obj`.owner, listPtr,
            false, false
        ).insertAll(0, (`$value` as RealmAny).asList(), `$updatePolicy`, `$cache`)
    }
}
