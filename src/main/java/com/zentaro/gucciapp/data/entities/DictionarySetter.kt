/*
 * Replaces a dictionary property of a managed BlockElementEntity with the entries of a RealmAny
 * dictionary. The content comes from the constructor's value, and the invoke argument is not read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

@Suppress("NAME_SHADOWING") 
public class DictionarySetter(private val obj: RealmObjectReference<BlockElementEntity>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        
        val valueDictionaryPointer = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        // Clearing first makes the result hold only the new entries, with nothing left over from
        // before.
        RealmInterop.realm_dictionary_clear(valueDictionaryPointer)

        val insertionOperator = realmAnyMapOperator(
            obj.mediator, obj.owner, valueDictionaryPointer, false, false
        )
        // value must be a non-null RealmAny holding a dictionary, or the cast fails; updatePolicy
        // and cache go with the inserted entries.
        insertionOperator.putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
