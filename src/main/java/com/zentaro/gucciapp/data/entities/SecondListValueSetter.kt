/*
 * Replaces the list property identified by key on obj with the elements held in value, which must
 * be a RealmAny wrapping a list, inserting them under the given update policy and cache; the
 * result is whatever insertAll returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class SecondListValueSetter(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Any?> {
    /**
     * The native list is cleared before insertion, so no old elements survive: an existing [x, y,
     * z] replaced by [a, b] ends as [a, b], in source order from index 0.
     */
    override operator fun invoke(realmValue: RealmAny): Any? = realmAnyListOperator(
        obj.mediator,
        obj.owner,
        RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key)).also(RealmInterop::realm_list_clear),
        false,
        false
    ).insertAll(
        0,
        (value as RealmAny).asList(),
        updatePolicy,
        cache
    )
}
