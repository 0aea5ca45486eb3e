// Uses Realm's internal accessor API, as the generated accessors do
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the list held in the RealmAny property named by key on objRef's object with the
 * elements of value, which must be a RealmAny holding a list.
 */
class RealmListSetter(
    private val objRef: RealmObjectReference<out BaseRealmObject>,
    private val key: io.realm.kotlin.internal.interop.PropertyKey,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Any> {
    public override fun invoke(realmValue: RealmAny): Any {
        // Gets a native list pointer for the property through realm_set_list.
        val pointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(objRef.objectPointer, key)
        // Clearing before inserting at index 0 makes the call replace the contents; otherwise the
        // new elements would sit before the old ones.
        RealmInterop.realm_list_clear(pointer)
        // insertAll applies updatePolicy and cache to the elements it writes.
        return realmAnyListOperator(objRef.mediator, objRef.owner, pointer, false, false)
            .insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
