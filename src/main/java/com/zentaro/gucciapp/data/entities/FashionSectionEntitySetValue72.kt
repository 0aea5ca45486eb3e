/*
 * Overwrites a dictionary property of a managed FashionSectionEntity with the entries of the
 * RealmAny dictionary stored in value. It fetches the native map for the key, clears it, and puts
 * every entry back in with the stored update policy and cache.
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
class `FashionSectionEntity$special$$inlined$setValue$io_realm_kotlin_library$72`(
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
        // Emptying the map first makes the result match the source exactly; otherwise stale keys
        // would remain.
        RealmInterop.realm_dictionary_clear(dictionaryPointer)
        // The cast to RealmAny throws ClassCastException for any other value type.
        realmAnyMapOperator(
            obj.mediator,
            obj.owner,
            dictionaryPointer,
            false,
            false
        ).putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
