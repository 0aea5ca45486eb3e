/*
 * Overwrites a dictionary property. realm_set_dictionary fetches the native dictionary, which is
 * cleared and wrapped in a map operator. The operator then fills it with every entry of the
 * RealmAny dictionary given at construction, using the update policy and copy cache.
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

class PlaceImageEntitySetValueDictionary12(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    /**
     * The constructor's value must be a RealmAny holding a dictionary, and the cast to Map<String,
     * RealmAny?> is unchecked. Because clearing happens before putAll, no earlier key survives the
     * call.
     */
    override fun invoke(realmValue: RealmAny): Unit {
        // Replaces the stored dictionary with the entries of the given RealmAny dictionary
        realmAnyMapOperator(
            obj.mediator,
            obj.owner,
            RealmInterop.realm_set_dictionary(obj.objectPointer, key)
                .apply { RealmInterop.realm_dictionary_clear(this) },
            false,
            false
        ).putAll((value as RealmAny).asDictionary() as Map<String, RealmAny?>, updatePolicy, cache)
    }
}
