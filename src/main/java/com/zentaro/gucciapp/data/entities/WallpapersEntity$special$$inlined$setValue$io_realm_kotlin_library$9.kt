/*
 * Writes an already converted RealmValue straight into the object's property identified by key,
 * with no list or dictionary handling.
 */
package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

public class `WallpapersEntity$special$$inlined$setValue$io_realm_kotlin_library$9`(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        // Unlike the list and dictionary setters, nothing is cleared first.
        RealmObjectHelper.setValueTransportByKey(obj, key, realmValue)
    }
}
