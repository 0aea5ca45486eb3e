/*
 * Replaces a dictionary property of a managed FashionSectionEntity with the entries of the
 * RealmAny dictionary held in value. invoke gets the native map for the property key, empties it,
 * then copies every entry in using the stored update policy and cache.
 */
package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.BaseRealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

// Replaces the dictionary property with the entries of the given RealmAny dictionary.
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
class `FashionSectionEntity$special$$inlined$setValue$io_realm_kotlin_library$68`(
    private val obj: RealmObjectReference<FashionSectionEntity>,
    private val key: kotlin.Long,
    private val value: kotlin.Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObjectInternal, BaseRealmObjectInternal>,
) : kotlin.Function1<RealmAny, kotlin.Unit> {
    override fun invoke(realmValue: RealmAny) {
        val dictionaryPointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(
            obj.objectPointer,
            PropertyKey(key)
        )
        // Clearing first makes this a full replacement: without it, keys absent from the new
        // dictionary would stay next to the new entries.
        RealmInterop.realm_dictionary_clear(dictionaryPointer)
        // The cast throws ClassCastException when value is not a RealmAny.
        realmAnyMapOperator(
            obj.mediator,
            obj.owner,
            dictionaryPointer,
            false,
            false
        ).putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
