/*
 * Writes a RealmValue that is already converted directly into one property of a managed
 * PlaceInfoContentEntity, found by the captured `$key`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class `PlaceInfoContentEntity$special$$inlined$setValue$io_realm_kotlin_library$17`(
    private val `$obj`: RealmObjectReference<PlaceInfoContentEntity>,
    private val `$key`: Long
) : Function1<RealmValue, Unit> {
    override fun invoke(v: RealmValue) {
        // v is passed on unchanged, so it must already be in the transport form that the property
        // expects.
        RealmObjectHelper.setValueTransportByKey(`$obj`, PropertyKey(`$key`), v)
    }
}
