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
 * Resets a list property of a managed PlaceEntity and refills it with the elements of the RealmAny
 * list in value, returning the insert's result. The list is reset and cleared through native
 * interop. It is then wrapped in a RealmAny list operator built from the object's mediator and
 * owner, and populated from index 0 under updatePolicy, with cache handed on.
 */
class PlaceEntityListSetter67(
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
        // An empty list before the insert at index 0 means a source of [m, n] leaves the property
        // holding exactly [m, n], with no leftover elements.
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
