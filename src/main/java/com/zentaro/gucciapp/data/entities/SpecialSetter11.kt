// Uses Realm's library-internal object helpers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.RealmAny

/**
 * Replaces a list property with the list held by the value captured at construction. That value
 * must be a RealmAny holding a list, or the cast fails.
 */
class SpecialSetter11(
    private val realmObjectReference: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : Function1<RealmAny, Any> {
    override fun invoke(realmValue: RealmAny): Any {
        // Clearing first makes the stored list equal to the new one, so an existing [a, b] with
        // value [c] becomes [c] and not [c, a, b]. The result of insertAll is returned.
        val pointer = RealmInterop.realm_set_list(realmObjectReference.objectPointer, PropertyKey(key))
        RealmInterop.realm_list_clear(pointer)
        return realmAnyListOperator(realmObjectReference.mediator, realmObjectReference.owner, pointer, false, false)
            .insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
