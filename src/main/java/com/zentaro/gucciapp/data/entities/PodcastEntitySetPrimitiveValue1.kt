// Uses Realm's internal accessor API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

// Writes an already converted value transport to the property with the given key.
class PodcastEntitySetPrimitiveValue1(
    private val obj: RealmObjectReference<PodcastEntity>,
    private val key: Long
) : Function1<RealmValue, Unit> {
    /**
     * Takes a value already in Realm transport form, so no conversion or object copying happens
     * here.
     */
    override fun invoke(realmValue: RealmValue) {
        // Wraps the raw Long key in a PropertyKey on each call and writes straight to the
        // referenced object.
        RealmObjectHelper.setValueTransportByKey(
            this.obj,
            PropertyKey(this.key),
            realmValue
        )
    }
}
