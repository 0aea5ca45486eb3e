// Uses internal Realm API
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Overwrites a list property of a managed PlaceEntity with the elements of the RealmAny list in
 * value, returning the insert's result. The native list is reset and emptied. It is then wrapped
 * in a RealmAny list operator using the object's mediator and owner, and the elements are inserted
 * at index 0 under updatePolicy, with cache forwarded.
 */
class PlaceEntityListSetter63(
    private val obj: RealmObjectReference<PlaceEntity>,
    private val key: PropertyKey,
    private val value: Any,
    private val updatePolicy: io.realm.kotlin.UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Any {
    override operator fun invoke(realmValue: RealmAny): Any {
        // Set to empty list first to get a managed Realm list
        val ptr: NativePointer<RealmListT> =
            RealmInterop.realm_set_list(
                obj.objectPointer,
                key,
            )
        // Because the list is empty before the insert at 0, a source of [p, q, r] yields exactly
        // [p, q, r] in that order, with nothing left from before.
        RealmInterop.realm_list_clear(ptr)
        // Create a managed list from pointer
        val realmList =
            realmAnyListOperator(
                obj.mediator,
                obj.owner,
                ptr,
                false,
                false,
            )

        // Populate list with elements
        return realmList.insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
