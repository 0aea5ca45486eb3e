// Uses Realm's internal accessor API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

// Writes an already converted value transport to the property with the given key.
class PodcastEntitySetPrimitiveValue13(
    private val obj: RealmObjectReference<PodcastEntity>,
    private val key: Long
) : Function1<RealmValue, Unit> {
    /**
     * Receives a value already converted to Realm transport form, so this only performs the write.
     */
    override fun invoke(realmValue: RealmValue) {
        // The Long key is wrapped in a PropertyKey on each call, and the transport is written
        // directly to the target object.
        RealmObjectHelper.setValueTransportByKey(
            this.obj,
            PropertyKey(this.key),
            realmValue
        )
    }
}
