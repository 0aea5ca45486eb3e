/*
 * Replaces a list stored in a RealmAny property. The object's property at key is turned into an
 * empty native list, and the elements of the stored value's list are then inserted through a
 * RealmAny list operator. updatePolicy and cache are passed along for any objects among those
 * elements.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class PlaceInfoEntitySetValue11(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny,Any> {

    override operator fun invoke(it: RealmAny): Any {
        // realm_set_list makes the property hold a list and returns the native handle used by the
        // steps below.
        val pointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        // Clearing first makes the result hold only the new elements, not old ones followed by
        // new.
        RealmInterop.realm_list_clear(pointer)
        // Elements go in starting at index 0. If value is not a RealmAny, the cast throws before
        // any insert.
        return realmAnyListOperator(obj.mediator, obj.owner, pointer, false, false)
            .insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
