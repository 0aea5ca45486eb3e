/*
 * Replaces a dictionary property of a managed PlaceBadgeEntity with the entries of a RealmAny
 * dictionary. When invoked, it gets the native dictionary at key, clears it, and puts in all
 * entries of the stored value. The update policy and cache are passed on for any objects among the
 * values.
 */
package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmMapInternalKt
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

@Suppress("EXTENSION_SHADOWED_BY_MEMBER", "UNUSED_ANONYMOUS_PARAMETER", "INCOMPATIBLE_MATCHING", "NOTHING_TO_INLINE", "REPEATED_ANNOTATION")
class PlaceBadgeMapSetterCopy constructor(
    private val obj: RealmObjectReference<PlaceBadgeEntity>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // The entries come from the constructor's value, which must be a RealmAny holding a
        // dictionary, or the cast below throws.
        val nativePointer: NativePointer<RealmMapT> =
            RealmInterop.realm_set_dictionary_zFBQ1b0(obj.objectPointer, key)
        // Clearing first means only the new keys remain: stored keys a and b set to a value with
        // only c end with just c.
        RealmInterop.realm_dictionary_clear(nativePointer)
        RealmMapInternalKt.realmAnyMapOperator(obj.mediator, obj.owner,
            nativePointer, false, false).putAll((value as
                RealmAny).asDictionary(), this.updatePolicy,
                this.cache)
    }
}
