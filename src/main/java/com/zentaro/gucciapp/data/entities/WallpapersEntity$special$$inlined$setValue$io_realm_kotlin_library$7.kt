/*
 * Replaces a Realm object's list property with the elements held in a RealmAny value, working
 * directly on the object's native list.
 */
package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class `WallpapersEntity$special$$inlined$setValue$io_realm_kotlin_library$7`(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        val nativePointer = RealmInterop.realm_set_list(obj.objectPointer, key)
        // Clearing first makes the insert at index 0 a full replacement, not a prepend to the old
        // elements.
        RealmInterop.realm_list_clear(nativePointer)
        val operator = realmAnyListOperator(obj.mediator, obj.owner, nativePointer, false, false)
        // realmValue is ignored; the data comes from value, and the cast throws if it is not a
        // RealmAny.
        return operator.insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
