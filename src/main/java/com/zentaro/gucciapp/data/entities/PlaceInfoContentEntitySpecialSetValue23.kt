/*
 * Replaces a list held in a RealmAny property of a managed PlaceInfoContentEntity. invoke sets a
 * new native list on the property and clears it. Every element of `$value` is then inserted from
 * index 0 through a RealmAny list operator. The captured update policy and copy cache govern how
 * object elements are imported, and the operator's result is returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class `PlaceInfoContentEntity$special$$inlined$setValue$io_realm_kotlin_library$23`(
    private val `$obj`: RealmObjectReference<PlaceInfoContentEntity>,
    private val `$key`: Long,
    private val `$value`: Any?,
    private val `$updatePolicy`: UpdatePolicy,
    private val `$cache`: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Any?> {
    override fun invoke(value: RealmAny): Any? {
        // Replaces the stored list with the contents of `$value`
        val listPtr: NativePointer<RealmListT>
        listPtr = RealmInterop.realm_set_list(`$obj`.`objectPointer`, PropertyKey(`$key`))
        // Emptying the list first makes the property hold only the elements of `$value`. For
        // example, an old list [x, y] replaced by [a] ends up as [a].
        RealmInterop.realm_list_clear(listPtr)
        return realmAnyListOperator(
            `$obj`.`mediator`,
            `$obj`.`owner`,
            listPtr,
            false,
            false
        ).insertAll(
            0,
            (`$value` as RealmAny).asList(),
            `$updatePolicy`,
            `$cache`
        )
    }
}
