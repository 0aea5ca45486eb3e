/*
 * Rebuilds a list property of a managed HomeContentEntity from the captured value, going through a
 * native list handle and then a RealmAny list operator; the suppression lets it call the library's
 * internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the list stored under the property with the elements of the captured RealmAny list.
internal class HomeContentEntitySetValue47(
    private val obj: RealmObjectReference<HomeContentEntity>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Any> {
    override fun invoke(realmValue: RealmAny): Any {
        val pointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        // Clearing first makes the write a replacement rather than an append: an old list of 5
        // elements and a captured list of 2 leave exactly 2.
        RealmInterop.realm_list_clear(pointer)
        // Inserting at index 0 into the emptied list keeps the source order, and a captured value
        // that is not a RealmAny fails the cast.
        return realmAnyListOperator(obj.mediator, obj.owner, pointer, false, false)
            .insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
