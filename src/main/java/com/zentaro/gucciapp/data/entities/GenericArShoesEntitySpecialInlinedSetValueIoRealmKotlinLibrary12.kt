/*
 * Replaces the contents of a RealmAny dictionary property on a managed GenericArShoesEntity with
 * the dictionary held in the captured value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

@Suppress("invisible_reference", "invisible_member")
class GenericArShoesEntitySpecialInlinedSetValueIoRealmKotlinLibrary12(
    private val obj: RealmObjectReference<com.zentaro.gucciapp.data.entities.GenericArShoesEntity>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache,
) : Function1<RealmAny, Unit> {
    override operator fun invoke(realmValue: RealmAny) {
        // The property is set to a dictionary and cleared first, so keys missing from the new
        // value do not survive: an old {a, b} given a new {b} keeps only b.
        val pointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        RealmInterop.realm_dictionary_clear(pointer)
        // putAll imports the entries with the captured updatePolicy and cache; a value that is not
        // a RealmAny fails the cast.
        realmAnyMapOperator(obj.mediator, obj.owner, pointer, false, false)
            .putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
