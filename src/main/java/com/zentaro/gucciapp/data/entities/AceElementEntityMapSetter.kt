/*
 * Replaces the contents of a dictionary property on a managed AceElementEntity with the dictionary
 * inside the RealmAny given at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class AceElementEntityMapSetter(
    private val obj: RealmObjectReference<AceElementEntity>,
    private val key: Long,
    private val `value`: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Unit> {
    public override fun invoke(realmValue: RealmAny) {
        val nativePtr = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        // Clearing first drops stale keys: with old {x=1, y=2} and new {x=3}, putAll alone would
        // leave {x=3, y=2}.
        RealmInterop.realm_dictionary_clear(nativePtr)
        val map = realmAnyMapOperator(obj.mediator, obj.owner, nativePtr, false,
            false)
        // A value that is not a RealmAny makes the cast throw after the dictionary is already
        // cleared.
        map.putAll((`value` as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
