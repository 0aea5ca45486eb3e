/*
 * Replaces the contents of a RealmAny list property on a managed GenericArShoesEntity with the
 * list held in the captured value.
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
class GenericArShoesEntitySpecialInlinedSetValueIoRealmKotlinLibrary11(
    private val obj: RealmObjectReference<com.zentaro.gucciapp.data.entities.GenericArShoesEntity>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache,
) : Function1<RealmAny, Any> {
    override operator fun invoke(realmValue: RealmAny): Any {
        // realm_set_list makes the property a list and returns its native pointer; clearing it and
        // then inserting at 0 means an old [a, b] given a new [c] ends as [c].
        val pointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        RealmInterop.realm_list_clear(pointer)
        // Elements go through insertAll with updatePolicy and cache, and its result is returned;
        // value must be a RealmAny or the cast throws.
        return realmAnyListOperator(obj.mediator, obj.owner, pointer, false, false)
            .insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
