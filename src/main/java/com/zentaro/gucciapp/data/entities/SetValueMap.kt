// Realm's dictionary API is internal to the library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Setter for a dictionary property of obj where the realmValue argument is not read and the
 * entries come from the value held since construction.
 */
class `BlockReferenceEntity$special$$inlined$setValue$io_realm_kotlin_library$12`(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // Replaces the stored dictionary with a cleared one and fills it with the new entries
        val nativePointer = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        RealmInterop.realm_dictionary_clear(nativePointer)
        // After the clear the dictionary holds exactly the source entries, so {x: 1, y: 2} leaves
        // only x and y. A value that is not a RealmAny dictionary fails at the cast or at
        // asDictionary.
        realmAnyMapOperator(obj.mediator, obj.owner, nativePointer, false, false)
            .putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
