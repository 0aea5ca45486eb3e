/*
 * Writes an already converted RealmValue straight into one property of a managed
 * SubContentLocalizedEntity, found by its numeric property key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class `SubContentLocalizedEntity$special$$inlined$setValue$io_realm_kotlin_library$13`(
    private val obj: RealmObjectReference<SubContentLocalizedEntity>,
    private val key: Long,
) : (RealmValue) -> Unit {
    /**
     * No conversion or copying happens here, so realmValue must already match the property's
     * stored type when it reaches the helper.
     */
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(
            obj,
            PropertyKey(key),
            realmValue
        )
    }
}
