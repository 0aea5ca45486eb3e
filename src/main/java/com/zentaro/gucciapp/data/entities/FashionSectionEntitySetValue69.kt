/*
 * Writes a RealmValue that the caller has already built straight into one property of a managed
 * FashionSectionEntity, with no conversion, copying or collection handling.
 */
package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

// Writes an already converted value transport to the property.
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
class `FashionSectionEntity$special$$inlined$setValue$io_realm_kotlin_library$69`(
    private val obj: RealmObjectReference<FashionSectionEntity>,
    private val key: kotlin.Long,
) : kotlin.Function1<RealmValue, kotlin.Unit> {
    override fun invoke(realmValue: RealmValue) {
        // key holds the raw property key as a Long and is wrapped in PropertyKey for the helper.
        RealmObjectHelper.setValueTransportByKey(
            obj,
            PropertyKey(key),
            realmValue
        )
    }
}
