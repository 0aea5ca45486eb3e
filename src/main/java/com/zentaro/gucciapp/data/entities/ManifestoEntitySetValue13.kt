/*
 * Passes one already-converted value straight to the ManifestoEntity property identified by $key,
 * unwrapping the RealmValue to its realm_value_t first.
 */
package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.realm_value_t

internal class ManifestoEntitySetValue13(private val `$obj`: RealmObjectReference<ManifestoEntity>, private val `$key`: Long) : (RealmValue) -> Unit {
    override fun invoke(value: RealmValue) {
        invoke_28b4FhY(value.unbox_impl())
    }

    /**
     * All writing is left to RealmObjectHelper; this class adds no checks of its own on $obj or
     * the value.
     */
    fun invoke_28b4FhY(value: realm_value_t) {
        RealmObjectHelper.`setValueTransportByKey_WQPMd18$io_realm_kotlin_library`(`$obj`, `$key`, value)
    }
}
