/*
 * Replaces a dictionary property of a managed object with the entries of a captured RealmAny
 * value. The invoked argument is ignored, so only the constructor values drive the write.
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

class HomeContentEntitySpecialSetValue68(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override operator fun invoke(realmValue: RealmAny) {
        // Recreate the dictionary, then fill it from the captured value.
        val dictionary =
            RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        // Emptying the dictionary first means it afterwards holds exactly the captured entries,
        // with no keys kept from before.
        RealmInterop.realm_dictionary_clear(dictionary)
        // This fails unless value is a non-null RealmAny that holds a dictionary. updatePolicy and
        // cache are passed unchanged to putAll.
        realmAnyMapOperator(obj.mediator, obj.owner, dictionary, false, false).putAll(
            (value as RealmAny).asDictionary(),
            updatePolicy,
            cache
        )
    }
}
