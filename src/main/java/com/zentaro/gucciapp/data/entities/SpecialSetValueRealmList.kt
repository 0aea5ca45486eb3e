// Realm's internal setter helpers are only reachable with these suppressions.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.realmAnyListOperator

/**
 * Function object that replaces a list property, identified by key on obj, with the elements of
 * the value given at construction. Unmanaged elements are imported using updatePolicy and cache.
 */
internal class SpecialSetValueRealmList(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<*, *>
) :
    (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        // Clear the existing list before inserting the new elements
        val rawList = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        RealmInterop.realm_list_clear(rawList)
        // The raw list handle is wrapped in a RealmAny list operator so that insertAll can convert
        // and import each element.
        val realmList = realmAnyListOperator(obj.mediator, obj.owner, rawList, false, false)
        // value must be a RealmAny holding a list, or the cast or asList throws. Inserting at
        // index 0 into the emptied list keeps the source order, so [a, b, c] is stored as [a, b,
        // c].
        return realmList.insertAll(0, (value as RealmAny).asList(), updatePolicy, cache as MutableMap<BaseRealmObject, BaseRealmObject>)
    }
}
