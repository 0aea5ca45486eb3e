// Realm's internal setter helpers are only reachable with these suppressions.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.realmAnyMapOperator

/**
 * Function object that replaces a dictionary property, identified by key on obj, with the entries
 * of the value given at construction. Unmanaged values are imported using updatePolicy and cache.
 */
internal class SpecialSetValueRealmDictionary(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<*, *>
) :
    (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // Clear the existing dictionary before inserting the new entries
        val rawDictionary = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        RealmInterop.realm_dictionary_clear(rawDictionary)
        // The raw dictionary handle is wrapped in a RealmAny map operator so that putAll can
        // convert each value and import any objects.
        val realmDictionary = realmAnyMapOperator(obj.mediator, obj.owner, rawDictionary, false, false)
        // value must be a RealmAny holding a dictionary, or the cast or asDictionary throws.
        // Because the dictionary was just cleared, the stored keys end up exactly the source's
        // keys.
        realmDictionary.putAll((value as RealmAny).asDictionary(), updatePolicy, cache as MutableMap<BaseRealmObject, BaseRealmObject>)
    }
}
