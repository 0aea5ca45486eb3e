/*
 * Replaces a ManifestoEntity property with a list held in a RealmAny. The property is set to a
 * native list, emptied, then refilled from $value starting at index 0, with nested objects
 * imported under the given update policy and cache.
 */
package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class ManifestoEntitySetValue11(private val `$obj`: RealmObjectReference<ManifestoEntity>, private val `$key`: Long, private val `$value`: Any?, private val `$updatePolicy`: UpdatePolicy, private val `$cache`: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Any {
    override fun invoke(it: RealmAny): Any {
      val ptr: NativePointer<RealmListT> = RealmInterop.realm_set_list_zFBQ1b0(`$obj`.objectPointer, `$key`)
      // Clearing first means the property ends up holding only the new elements, whatever it held
      // before.
      RealmInterop.realm_list_clear(ptr)
      // Inserting at 0 into an empty list keeps the source order; the result of insertAll is
      // returned as is.
      return realmAnyListOperator(`$obj`.mediator, `$obj`.owner, ptr, false, false)
        .insertAll(0, (`$value` as RealmAny).asList(), `$updatePolicy`, `$cache`)
    }
}
