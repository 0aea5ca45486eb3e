/*
 * Replaces a list property's contents. It obtains the native list with realm_set_list, clears it
 * and wraps it in a RealmAny list operator. Then it inserts every element of the RealmAny list
 * passed at construction, using the given update policy and cache.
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

class PlaceImageEntitySetValueList15(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any? {
    /**
     * Elements are taken from the constructor's value, cast to RealmAny, so that value must wrap a
     * list.
     */
    override fun invoke(realmValue: RealmAny): Any? {
        // Replaces the stored list with the elements of the given RealmAny list
        val operator = RealmInterop.realm_set_list(obj.objectPointer, key)
            .apply { RealmInterop.realm_list_clear(this) }
            .let {
                realmAnyListOperator(
                    obj.mediator,
                    obj.owner,
                    it,
                    false,
                    false
                )
            }
        // Because the list was cleared first, inserting at 0 leaves exactly the new elements in
        // their original order.
        return operator.insertAll(0, (value as RealmAny).asList() , updatePolicy, cache)
    }
}
