// Uses internal Realm API
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Writes an already converted RealmValue straight into one PlaceEntity property by key. Unlike the
 * object, list and map setters, it does no copying, no owner check and no collection handling.
 */
class PlaceEntityValueSetter61(
    private val obj: RealmObjectReference<PlaceEntity>,
    private val key: PropertyKey,
) : (RealmValue) -> Unit {
    override operator fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(
            obj,
            key,
            realmValue,
        )
    }
}
