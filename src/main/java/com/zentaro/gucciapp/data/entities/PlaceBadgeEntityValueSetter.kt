/*
 * Writes one PlaceBadgeEntity property as a plain function, passing an already converted
 * RealmValue to RealmObjectHelper under the stored property key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class PlaceBadgeEntityValueSetter(
    private val obj: RealmObjectReference<PlaceBadgeEntity>,
    private val key: Long
) : (RealmValue) -> Unit {

    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
    }
}
