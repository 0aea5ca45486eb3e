/*
 * Replaces a list held in a RealmAny property of a managed PlaceInfoContentEntity with the
 * elements of `$value`. invoke puts a new native list in the property and clears it. It then
 * inserts every element of `$value` through a RealmAny list operator. `$updatePolicy` and `$cache`
 * are passed along so that contained objects are imported consistently.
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

class `PlaceInfoContentEntity$special$$inlined$setValue$io_realm_kotlin_library$19`(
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
        // Inserting at index 0 into the emptied list keeps the source order, so elements a, b, c
        // land at positions 0, 1, 2; the result of insertAll is returned to the caller.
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
