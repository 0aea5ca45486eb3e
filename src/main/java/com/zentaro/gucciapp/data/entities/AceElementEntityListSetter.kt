/*
 * Replaces the contents of a list property on a managed AceElementEntity with the list inside the
 * RealmAny given at construction, returning insertAll's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class AceElementEntityListSetter(
    private val obj: RealmObjectReference<AceElementEntity>,
    private val key: Long,
    private val `value`: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Any?> {
    public override fun invoke(realmValue: RealmAny): Any? {
        val nativePtr = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        // Clearing first makes the list hold exactly the new items: with old [a, b] and new [c],
        // inserting at 0 without clearing would leave [c, a, b].
        RealmInterop.realm_list_clear(nativePtr)
        val list = realmAnyListOperator(obj.mediator, obj.owner, nativePtr, false, false)
        return list.insertAll(0, (`value` as RealmAny).asList(), updatePolicy, cache)
    }
}
