/*
 * Replaces a list property of a managed FashionSectionEntity with the elements of the RealmAny
 * list stored in value. The native list for the key is fetched and cleared, then refilled from
 * index 0 with the given update policy and cache, and insertAll's result is returned.
 */
package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.BaseRealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

// Replaces the list property with the elements of the given RealmAny list.
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
class `FashionSectionEntity$special$$inlined$setValue$io_realm_kotlin_library$71`(
    private val obj: RealmObjectReference<FashionSectionEntity>,
    private val key: kotlin.Long,
    private val value: kotlin.Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObjectInternal, BaseRealmObjectInternal>,
) : kotlin.Function1<RealmAny, kotlin.Any> {
    override fun invoke(realmValue: RealmAny): kotlin.Any {
        val listPointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(
            obj.objectPointer,
            PropertyKey(key)
        )
        // Without this clear the new elements would be added to the existing ones instead of
        // replacing them.
        RealmInterop.realm_list_clear(listPointer)
        // A value that is not a RealmAny fails the cast with ClassCastException before anything is
        // inserted.
        return realmAnyListOperator(
            obj.mediator,
            obj.owner,
            listPointer,
            false,
            false
        ).insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
