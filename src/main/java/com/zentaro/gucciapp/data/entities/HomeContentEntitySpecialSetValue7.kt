/*
 * Replaces a list property of a managed object with the elements of a captured RealmAny value, and
 * returns whatever insertAll yields. The invoked argument is unused, so every write comes from the
 * constructor values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class HomeContentEntitySpecialSetValue7(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any {
    override operator fun invoke(realmValue: RealmAny): Any {
        // Recreate the list, then fill it from the captured value.
        val list = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        // After clearing, index 0 is the only valid insert point. The list then ends up holding
        // exactly the captured elements in their original order.
        RealmInterop.realm_list_clear(list)
        // This fails unless value is a non-null RealmAny that holds a list. updatePolicy and cache
        // go straight to insertAll.
        return realmAnyListOperator(
            obj.mediator,
            obj.owner,
            list,
            false,
            false
        ).insertAll(
            0,
            (value as RealmAny).asList(),
            updatePolicy,
            cache
        )
    }
}
