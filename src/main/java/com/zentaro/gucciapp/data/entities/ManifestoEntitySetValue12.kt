/*
 * Replaces a ManifestoEntity property with a dictionary held in a RealmAny. The property is set to
 * a native dictionary, cleared, then filled with every entry of $value, with objects imported
 * under the given update policy and cache.
 */
package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class ManifestoEntitySetValue12(private val `$obj`: RealmObjectReference<ManifestoEntity>, private val `$key`: Long, private val `$value`: Any?, private val `$updatePolicy`: UpdatePolicy, private val `$cache`: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Unit {
    override fun invoke(value: RealmAny) {
        val ptr: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary_zFBQ1b0(`$obj`.objectPointer, `$key`)
        // Without this clear, keys absent from the new dictionary would survive alongside the new
        // entries.
        RealmInterop.realm_dictionary_clear(ptr)
        // putAll writes each entry of $value into the emptied dictionary, so the property ends up
        // with exactly the entries of $value.
        realmAnyMapOperator(`$obj`.mediator, `$obj`.owner, ptr, false, false)
            .putAll((`$value` as RealmAny).asDictionary(), `$updatePolicy`, `$cache`)
    }
}
