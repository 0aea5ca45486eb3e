/*
 * Passes a ready RealmValue unchanged to the helper that sets one SubContentLocalizedEntity
 * property by key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class `SubContentLocalizedEntity$special$$inlined$setValue$io_realm_kotlin_library$17`(
    private val obj: RealmObjectReference<SubContentLocalizedEntity>,
    private val key: Long,
) : (RealmValue) -> Unit {
    /**
     * Nothing here checks validity or type; the helper receives realmValue exactly as it was
     * passed in.
     */
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(
            obj,
            PropertyKey(key),
            realmValue
        )
    }
}
