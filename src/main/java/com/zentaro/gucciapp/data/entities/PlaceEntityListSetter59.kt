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
 * Replaces a list property of a managed PlaceEntity with the elements of the RealmAny list held in
 * value, and returns whatever the insert reports. The property is reset through the native interop
 * layer and cleared. It is then wrapped in a RealmAny list operator bound to the object's mediator
 * and owner, and filled from index 0 under updatePolicy, with cache passed along.
 */
class PlaceEntityListSetter59(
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
        // Clearing before inserting at index 0 leaves exactly the new elements in source order: a
        // source of [a, b] becomes [a, b], with no old entries trailing them.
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
