/*
 * Overwrites one list property, chosen by key, with the list inside the stored RealmAny value. The
 * native list handle is cleared, and then every element is inserted at position 0 in order.
 * Objects are copied in under the stored update policy, with the cache passed through.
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

class RealmListSetterB(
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
        
        RealmInterop.realm_list_clear(listPtr)
        // value must be a non-null RealmAny holding a list; otherwise the cast or asList fails
        // before any element is inserted.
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
