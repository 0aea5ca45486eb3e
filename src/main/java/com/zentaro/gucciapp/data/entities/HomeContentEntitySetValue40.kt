/*
 * Rebuilds a dictionary property of a managed HomeContentEntity from the captured value, going
 * through a native map handle and then a RealmAny map operator; the suppression lets it call the
 * library's internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the dictionary stored under the property with the entries of the captured RealmAny dictionary.
internal class HomeContentEntitySetValue40(
    private val obj: RealmObjectReference<HomeContentEntity>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        val pointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        // Clearing first means old keys do not survive: stored keys a and b, written with a
        // captured dictionary holding only b, leave just b.
        RealmInterop.realm_dictionary_clear(pointer)
        // Every captured entry is copied in, with updatePolicy and cache handed to the operator,
        // and a captured value that is not a RealmAny fails the cast.
        realmAnyMapOperator(obj.mediator, obj.owner, pointer, false, false)
            .putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
