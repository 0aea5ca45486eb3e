/*
 * Stores a ready RealmValue into the PlaceInfoContentEntity property that the captured `$key`
 * names.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class `PlaceInfoContentEntity$special$$inlined$setValue$io_realm_kotlin_library$21`(
    private val `$obj`: RealmObjectReference<PlaceInfoContentEntity>,
    private val `$key`: Long
) : Function1<RealmValue, Unit> {
    override fun invoke(v: RealmValue) {
        // No conversion happens here, so v must already be in the property's transport form.
        RealmObjectHelper.setValueTransportByKey(`$obj`, PropertyKey(`$key`), v)
    }
}
