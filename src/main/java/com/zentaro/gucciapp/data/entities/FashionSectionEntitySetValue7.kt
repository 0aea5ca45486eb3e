/*
 * Replaces a list property of a managed FashionSectionEntity with the elements of the RealmAny
 * list held in value. invoke gets the native list for the property key, empties it, then inserts
 * all elements from index 0 using the stored update policy and cache, and returns what insertAll
 * reports.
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
class `FashionSectionEntity$special$$inlined$setValue$io_realm_kotlin_library$7`(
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
        // Clearing first means the old elements are dropped rather than kept after the new ones,
        // and index 0 is then the only valid insert point.
        RealmInterop.realm_list_clear(listPointer)
        // A value that is not a RealmAny makes the cast throw ClassCastException.
        return realmAnyListOperator(
            obj.mediator,
            obj.owner,
            listPointer,
            false,
            false
        ).insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
