/*
 * Replaces a list property of a managed object with the elements of the stored value. invoke
 * ignores its argument: it opens the list at key, clears it so no old element survives, and
 * inserts the value's elements from index 0, returning insertAll's result. value must be a
 * RealmAny holding a list, or the cast throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.core_language.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

class LocalizedTextEntityListSetter7(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : Function1<RealmAny, Any> {
    override fun invoke(realmValue: RealmAny): Any {
        val nativePointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(obj.objectPointer, key)
        RealmInterop.realm_list_clear(nativePointer)
        val valueList = realmAnyListOperator(obj.mediator, obj.owner, nativePointer, false, false)
        return valueList.insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
