/*
 * Replaces a list property of a managed PlaceBadgeEntity with the elements of a RealmAny list. On
 * invoke it gets the native list at key, empties it, and inserts every element of the stored value
 * from index zero, passing on the update policy and cache.
 */
package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmListInternalKt
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

@Suppress("EXTENSION_SHADOWED_BY_MEMBER", "UNUSED_ANONYMOUS_PARAMETER", "INCOMPATIBLE_MATCHING", "NOTHING_TO_INLINE", "REPEATED_ANNOTATION")
class PlaceBadgeListSetter constructor(
    private val obj: RealmObjectReference<PlaceBadgeEntity>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any? {
    override fun invoke(realmValue: RealmAny): Any? {
        // The new contents come from the constructor's value, which must be a RealmAny holding a
        // list, or the cast below throws.
        val nativePointer: NativePointer<RealmListT> =
            RealmInterop.realm_set_list_zFBQ1b0(obj.objectPointer, key)
        // Clearing first makes the write a full replacement: a stored list of three items set to a
        // two-item value ends with exactly those two.
        RealmInterop.realm_list_clear(nativePointer)
        // The result of insertAll is returned as the setter's result.
        return RealmListInternalKt.realmAnyListOperator(obj.mediator,
        obj.owner, nativePointer, false,
            false
        ).insertAll(0, (value as RealmAny).asList(),
            this.updatePolicy,
            this.cache) as Any
    }
}
