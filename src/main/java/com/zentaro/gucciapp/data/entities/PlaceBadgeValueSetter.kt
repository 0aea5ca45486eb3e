/*
 * Writes one plain value into a single property of a managed PlaceBadgeEntity, found by its
 * property key, when invoked as a function of RealmValue.
 */
package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmValue

@Suppress("EXTENSION_SHADOWED_BY_MEMBER", "UNUSED_ANONYMOUS_PARAMETER", "INCOMPATIBLE_MATCHING", "NOTHING_TO_INLINE", "REPEATED_ANNOTATION")
class PlaceBadgeValueSetter constructor(
    private val obj: RealmObjectReference<PlaceBadgeEntity>,
    private val key: Long
) : (RealmValue) -> Unit {
    /**
     * unbox_impl passes the underlying transport, which the helper stores under key on obj.
     */
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.`setValueTransportByKey_WQPMd18$io_realm_kotlin_library`(this.obj, this.key,
        realmValue.unbox_impl())
    }
}
