/*
 * Writes a RealmValue transport that has already been prepared directly into one property of a
 * managed FashionSectionEntity, looked up by its raw Long key.
 */
package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

// Writes an already converted value transport to the property.
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
class `FashionSectionEntity$special$$inlined$setValue$io_realm_kotlin_library$9`(
    private val obj: RealmObjectReference<FashionSectionEntity>,
    private val key: kotlin.Long,
) : kotlin.Function1<RealmValue, kotlin.Unit> {
    override fun invoke(realmValue: RealmValue) {
        // No conversion happens here, so the transport must already match the property type.
        RealmObjectHelper.setValueTransportByKey(
            obj,
            PropertyKey(key),
            realmValue
        )
    }
}
