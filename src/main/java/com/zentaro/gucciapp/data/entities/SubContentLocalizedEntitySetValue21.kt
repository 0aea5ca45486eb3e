/*
 * Hands a ready RealmValue unchanged to the setter for one SubContentLocalizedEntity property,
 * found by numeric key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class `SubContentLocalizedEntity$special$$inlined$setValue$io_realm_kotlin_library$21`(
    private val obj: RealmObjectReference<SubContentLocalizedEntity>,
    private val key: Long,
) : (RealmValue) -> Unit {
    /**
     * realmValue must already have the property's stored type, because nothing here converts it.
     */
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(
            obj,
            PropertyKey(key),
            realmValue
        )
    }
}
