/*
 * Replaces everything in a RealmAny list property of a managed GenericArShoesEntity with the
 * elements of the captured value, working from that value rather than from the invoke argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

@Suppress("invisible_reference", "invisible_member")
class GenericArShoesEntitySpecialInlinedSetValueIoRealmKotlinLibrary15(
    private val obj: RealmObjectReference<com.zentaro.gucciapp.data.entities.GenericArShoesEntity>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache,
) : Function1<RealmAny, Any> {
    override operator fun invoke(realmValue: RealmAny): Any {
        // The property is turned into a list and emptied before insertion, so the result holds
        // only the new elements: an old [x, y, z] given a new [y] becomes [y].
        val pointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        RealmInterop.realm_list_clear(pointer)
        // insertAll at index 0 imports each element with updatePolicy and cache and returns its
        // result; a value that is not a RealmAny fails the cast.
        return realmAnyListOperator(obj.mediator, obj.owner, pointer, false, false)
            .insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
