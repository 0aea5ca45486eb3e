/*
 * Replaces a dictionary stored in a RealmAny property. The object's property at key is turned into
 * an empty native dictionary, and every entry of the stored value's dictionary is then put through
 * a RealmAny map operator. updatePolicy and cache are passed along for any objects among the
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

class PlaceInfoEntitySetValue12(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny,Unit> {

    override operator fun invoke(it: RealmAny) {
        // realm_set_dictionary makes the property hold a dictionary and returns the native handle
        // used by the steps below.
        val pointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        // Clearing first drops keys that are missing from the new dictionary instead of merging
        // with them.
        RealmInterop.realm_dictionary_clear(pointer)
        // If value is not a RealmAny, the cast throws after the clear, which leaves the dictionary
        // empty.
        realmAnyMapOperator(obj.mediator, obj.owner, pointer, false, false)
            .putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
