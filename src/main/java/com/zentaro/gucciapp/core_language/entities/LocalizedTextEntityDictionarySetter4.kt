/*
 * Replaces a dictionary property of a managed object with the entries of the stored value. invoke
 * ignores its argument: it opens the dictionary at key, clears it so no old entry survives, and
 * puts every entry using the given update policy and cache. value must be a RealmAny holding a
 * dictionary, or the cast throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.core_language.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

class LocalizedTextEntityDictionarySetter4(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        val nativePointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(obj.objectPointer, key)
        RealmInterop.realm_dictionary_clear(nativePointer)
        val valueMap = realmAnyMapOperator(obj.mediator, obj.owner, nativePointer, false, false)
        valueMap.`putAll`((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
