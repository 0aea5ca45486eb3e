/*
 * Replaces the contents of a list property on a managed object. It obtains a native list handle
 * for the key, empties it, then inserts every element from the stored value. That value must be a
 * RealmAny holding a list. The update policy and cache are passed through so that element objects
 * are copied consistently with the rest of the write.
 */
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

public class ShoppableItemEntitySetValueList(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Any> {
    public override fun invoke(realmValue: RealmAny): Any {
        val listPtr: NativePointer<RealmListT> = RealmInterop.realm_set_list(
            this@ShoppableItemEntitySetValueList.obj.objectPointer, PropertyKey(this@ShoppableItemEntitySetValueList.key)
        )
        // Clearing first makes the write a full replacement. Without it the new elements would be
        // inserted in front of the old ones.
        RealmInterop.realm_list_clear(listPtr)
        // The result of insertAll is returned as the function's value. Elements come from the
        // stored value, starting at index 0, and the cast throws if that value is not a RealmAny.
        return realmAnyListOperator(
            this@ShoppableItemEntitySetValueList.obj.mediator, this@ShoppableItemEntitySetValueList.obj.owner, listPtr,
            false, false
        ).insertAll(
                0,
                (this@ShoppableItemEntitySetValueList.value as RealmAny).asList(),
                this@ShoppableItemEntitySetValueList.updatePolicy,
                this@ShoppableItemEntitySetValueList.cache
            )
    }
}
