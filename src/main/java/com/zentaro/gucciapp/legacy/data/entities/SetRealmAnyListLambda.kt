/*
 * Sets a RealmAny list property by creating a native list for the key, clearing it, and inserting
 * the elements of the value captured at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.legacy.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the property with an empty list and fills it with the elements of the given RealmAny list.
class SetRealmAnyListLambda(
    private val reference: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
    ) : (RealmAny) -> Any? {
    override fun invoke(realmValue: RealmAny): Any? {
        val pointer = RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(key))
        // Clearing first means the insert at index 0 starts from an empty list, so no old elements
        // remain.
        RealmInterop.realm_list_clear(pointer)
        // Elements are imported with the stored update policy and cache, and the result of
        // insertAll is returned.
        return realmAnyListOperator(reference.mediator, reference.owner, pointer, false, false)
            .insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
