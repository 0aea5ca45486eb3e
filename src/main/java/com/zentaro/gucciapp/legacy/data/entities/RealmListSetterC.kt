/*
 * Resets a list property of a managed object to the elements of the RealmAny list in value. It
 * gets the native list at the key, clears it, and hands the elements to a RealmAny list operator,
 * which inserts them at index 0 with the stored policy and cache.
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

class RealmListSetterC(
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
        
        // Emptying first means the stored list ends up exactly equal to the new elements, in the
        // same order.
        RealmInterop.realm_list_clear(listPtr)
        // Returns whatever insertAll reports, typed as Any to fit Function1 of RealmAny to Any.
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
