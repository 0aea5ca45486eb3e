/*
 * Replaces a list property of a managed object with the elements of the RealmAny list stored in
 * value. A fresh native list is set at the key, emptied, and refilled from index 0 through a
 * RealmAny list operator, which converts elements and imports objects with the stored update
 * policy and cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.legacy.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

class RealmListSetterA(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<io.realm.kotlin.internal.ObjectInfo, io.realm.kotlin.internal.RealmObjectInternal>
) : Function1<RealmAny, Any> {
    override operator fun invoke(realmValue: RealmAny): Any {
        // Replaces the stored list with the elements of the given value
        val listPtr: NativePointer<RealmListT> = RealmInterop.realm_set_list(
        this.obj.objectPointer, 
        PropertyKey(this.key))
        
        // Without this clear, inserting at 0 would prepend: old [a, b] with new [x, y] would
        // become [x, y, a, b].
        RealmInterop.realm_list_clear(listPtr)
        return realmAnyListOperator(
        this.obj.mediator, 
        this.obj.owner, 
        listPtr,
        false,
        false)
        .insertAll(0, 
        (this.value as RealmAny).asList(), 
        this.updatePolicy, 
        this.cache)
    }
}
