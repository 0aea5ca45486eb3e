/*
 * Writes one already-converted value to the ManifestoEntity property identified by $key,
 * unwrapping the RealmValue into its realm_value_t before handing it on.
 */
package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.realm_value_t

internal class ManifestoEntitySetValue1(private val `$obj`: RealmObjectReference<ManifestoEntity>, private val `$key`: Long) : (RealmValue) -> Unit {
    override fun invoke(value: RealmValue) {
        invoke_28b4FhY(value.unbox_impl())
    }

    fun invoke_28b4FhY(value: realm_value_t) {
        // This class itself does no validity or type check; it relies on RealmObjectHelper to
        // apply the value to $obj.
        RealmObjectHelper.`setValueTransportByKey_WQPMd18$io_realm_kotlin_library`(`$obj`, `$key`, value)
    }
}
