// Uses Realm's internal accessor API, as the generated accessors do
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the dictionary held in the RealmAny property named by key on objRef's object with the
 * entries of value, which must be a RealmAny holding a dictionary.
 */
class RealmMapSetter(
    private val objRef: RealmObjectReference<out BaseRealmObject>,
    private val key: io.realm.kotlin.internal.interop.PropertyKey,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Unit> {
    public override fun invoke(realmValue: RealmAny) {
        // Gets a native dictionary pointer for the property through realm_set_dictionary.
        val pointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(objRef.objectPointer, key)
        // Clearing first drops keys absent from the new map, since putAll only adds or overwrites.
        RealmInterop.realm_dictionary_clear(pointer)
        // putAll applies updatePolicy and cache to the entries it writes.
        realmAnyMapOperator(objRef.mediator, objRef.owner, pointer, false, false)
            .putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
