// Uses internal Realm API
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Passes a ready RealmValue directly to setValueTransportByKey for one PlaceEntity property. No
 * conversion, owner check or object copy happens, so the value must already fit the property.
 */
class PlaceEntityValueSetter65(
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
