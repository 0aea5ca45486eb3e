/*
 * Overwrites a list property with new RealmAny values. realm_set_list fetches the native list,
 * which is emptied and wrapped in a list operator. The operator then refills it from the list held
 * in the constructor's value.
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

class PlaceImageEntitySetValueList11(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any? {
    /**
     * The elements come from the value given at construction, which must be a RealmAny holding a
     * list; any other type fails the cast.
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
        // Inserting at index 0 into the list just cleared keeps the source order, and the result
        // of insertAll is returned.
        return operator.insertAll(0, (value as RealmAny).asList() , updatePolicy, cache)
    }
}
