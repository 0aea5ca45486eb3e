/*
 * Replaces a dictionary property of a managed object with the entries of the RealmAny dictionary
 * stored in value. The native dictionary is fetched at the key, cleared, and filled through a
 * RealmAny map operator, which converts values and imports objects with the stored update policy
 * and cache.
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

class RealmMapSetterA(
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
        
        // Without this clear, putAll would keep keys that are absent from the new value: old {a:
        // 1, b: 2} with new {b: 3} would become {a: 1, b: 3} rather than {b: 3}.
        RealmInterop.realm_dictionary_clear(mapPtr)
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
