/*
 * Replaces the contents of a dictionary property on a managed object. It obtains a native map
 * handle for the key, clears it, then puts every entry of the stored value. That value must be a
 * RealmAny holding a dictionary. The update policy and cache are passed through for any object
 * values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class ShoppableItemEntitySetValueMap(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
    public override fun invoke(realmValue: RealmAny): Unit {
        val mapPtr: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(
            this@ShoppableItemEntitySetValueMap.obj.objectPointer, PropertyKey(this@ShoppableItemEntitySetValueMap.key)
        )
        // Clearing first drops keys that are absent from the new dictionary. Without it, old
        // entries would survive alongside the new ones.
        RealmInterop.realm_dictionary_clear(mapPtr)
        // Entries come from the stored value, and the cast throws if it is not a RealmAny. The
        // putAll result is discarded, because this function returns Unit.
        realmAnyMapOperator(
            this@ShoppableItemEntitySetValueMap.obj.mediator, this@ShoppableItemEntitySetValueMap.obj.owner, mapPtr,
            false, false
        ).putAll((this@ShoppableItemEntitySetValueMap.value as RealmAny).asDictionary(), this@ShoppableItemEntitySetValueMap.updatePolicy, this@ShoppableItemEntitySetValueMap.cache)
    }
}
