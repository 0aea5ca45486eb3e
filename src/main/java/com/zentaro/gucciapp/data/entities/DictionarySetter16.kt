/*
 * Rebuilds a dictionary property from the value captured at construction and ignores the invoke
 * argument. That value must be a RealmAny holding a dictionary. Its entries are put into the
 * native map under the given update policy and cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class DictionarySetter16(
    private val obj: RealmObjectReference<BaseRealmObject>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val ptr: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        // Emptying the native map first means the map afterwards holds only the entries from
        // value.
        RealmInterop.realm_dictionary_clear(ptr)
        val operator = realmAnyMapOperator(
            obj.mediator,
            obj.owner,
            ptr,
            false,
            false
        )
        operator.putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
