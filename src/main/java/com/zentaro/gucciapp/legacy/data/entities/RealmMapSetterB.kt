/*
 * Overwrites one dictionary property, chosen by key, with the dictionary inside the stored
 * RealmAny value. The native dictionary is cleared, and then all entries are put through a
 * RealmAny map operator, which converts each value under the stored update policy and cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.legacy.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

class RealmMapSetterB(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<io.realm.kotlin.internal.ObjectInfo, io.realm.kotlin.internal.RealmObjectInternal>
) : Function1<RealmAny, Unit> {
    override operator fun invoke(realmValue: RealmAny) {
        // Replaces the stored dictionary with the entries of the given value
        val mapPtr: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(
        this.obj.objectPointer, 
        PropertyKey(this.key))
        
        RealmInterop.realm_dictionary_clear(mapPtr)
        // value must be a non-null RealmAny holding a dictionary; otherwise the cast or
        // asDictionary fails before any entry is put.
        realmAnyMapOperator(
        this.obj.mediator, 
        this.obj.owner, 
        mapPtr,
        false,
        false)
        .putAll((this.value as RealmAny).asDictionary(), 
        this.updatePolicy, 
        this.cache)
    }
}
